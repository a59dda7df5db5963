/*
 * Shows a progress dialog that cannot be cancelled, with a looping animation and a message that
 * defaults to the photo-processing string. The text is held in content. onCreate writes it into
 * messageText on first display, and show writes it again on every call, so changeContent only
 * takes effect at the next show. Whenever the dialog starts, onStart hides the system navigation
 * bar through SystemUtils.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.elrino.beauty_full.common.removeobject.utils.SystemUtils
import app.databinding.AbstractItemAnimationBinding
import androidx.databinding.DataBindingUtil

class EraseSaveDialog(context: Context, private var content: String = context.getString(
    R.string.str_classified_photo_processing)) : Dialog(context, R.style.ProgressDialog) {
    private lateinit var binding:AbstractItemAnimationBinding
    private fun initViewEvent() {
        binding.animationView.apply {
            this.repeatCount = ValueAnimator.INFINITE
            this.playAnimation()
        }
    }

    fun changeContent(content: String) {
        this.content = content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<AbstractItemAnimationBinding>(layoutInflater, R.layout.vsl_remove_object_layout_dialog_saving_image, null, false, null)
        // The back key and outside touches do not close it, so the caller must dismiss it.
        setCancelable(false)
        setContentView(binding.root)
        binding.messageText.text = content
        initViewEvent()
    }

    override fun onStart() {
        super.onStart()
        window?.let {
            SystemUtils.flagNoLimit(it)
            SystemUtils.hideSystemNavigationBar(it)
        }

    }

    override fun show() {
        super.show()
        if (::binding.isInitialized) {
            binding.messageText.text = content
        }
    }
}
