/*
 * Hosts the enhance screen: when the launching intent carries an origin image path, setupUI adds a
 * generating fragment to the frame layout through showFragment. Back presses go to a
 * ToolClickHandler built from this activity and 0.
 */
package com.elrino.facemagic.ui.enhance

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.base2.BindingActivity
import app.base2.NonDialogBindingFragment
import com.elrino.facemagic.databinding.ActivityEnhanceBinding
import app.enhance.viewmodel.EnhanceViewModel
import app.enhance.viewmodel.ToolClickHandler
import app.enhance2.EnhanceGeneratingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnhanceActivity : BindingActivity<ActivityEnhanceBinding>(ActivityEnhanceBinding::inflate) {
    private val viewModel: EnhanceViewModel by viewModel()

    fun showFragment(
        bundle: Bundle,
        clazz: Class<out Fragment>,
    ) {
        // Needs a public no-argument constructor; a class that is not a NonDialogBindingFragment
        // is built, then dropped, and nothing is shown.
        val destFragment: NonDialogBindingFragment<*> =
            (clazz.getDeclaredConstructor().newInstance()
                    as? NonDialogBindingFragment<*>)
                ?: return
        destFragment.arguments = bundle
        // allowStateLoss lets the commit run after state is saved; add stacks fragments without a
        // tag.
        supportFragmentManager.commit(allowStateLoss = true) {
            add(
                binding.frameLayout.id,
                destFragment,
                null
            )
        }
    }


    override fun setupUI() {
        // Touching the delegate creates the view model before any fragment is shown.
        viewModel
        // Only the extra's presence is checked; the fragment gets an empty Bundle, not the path.
        if (intent.getStringExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN") != null) {
            showFragment(Bundle(), EnhanceGeneratingFragment::class.java)
        }
    }

    override fun setupListener() {
        onBackPressedDispatcher.addCallback(onBackPressed = ToolClickHandler(this, 0))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
