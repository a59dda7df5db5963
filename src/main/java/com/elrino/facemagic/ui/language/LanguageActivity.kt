/*
 * Shows the language picker by placing a LanguageFragment in the binding's fragment container,
 * with "SCREEN_1" passed under the "ARG_SCREEN_TYPE" argument key.
 */
package com.elrino.facemagic.ui.language

import android.os.Bundle
import androidx.fragment.app.commit
import app.base2.BindingActivity as BaseActivity
import databinding.ActivityPickPhotoBinding as ActivityLanguageBinding
import language.LanguageFragment

class LanguageActivity : BaseActivity<ActivityLanguageBinding>(ActivityLanguageBinding::inflate) {
    override fun setupUI() {
        // replace removes any fragment already in the container instead of adding another beside
        // it.
        supportFragmentManager.commit {
            replace(
                binding.fragmentContainer.id,
                LanguageFragment().apply {
                    val bundle = Bundle()
                    bundle.putString("ARG_SCREEN_TYPE", "SCREEN_1")
                    arguments = bundle
                },
            )
        }
    }
}
