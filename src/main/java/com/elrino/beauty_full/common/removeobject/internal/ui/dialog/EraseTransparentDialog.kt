/*
 * Shows a progress dialog that cannot be cancelled, on a transparent layout, with a looping
 * animation and a label that defaults to the photo-processing string. The text is held in content
 * and written to labelText in onCreate and again on every show. Unlike EraseSaveDialog,
 * changeContent also updates the label at once when the view exists, so the text can change while
 * the dialog is on screen.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.elrino.beauty_full.common.removeobject.utils.SystemUtils
import app.databinding.BaseAnimationLabelBinding
import androidx.databinding.DataBindingUtil

class EraseTransparentDialog(context: Context, private var content:String = context.getString(R.string.str_classified_photo_processing)) : Dialog(context, R.style.ProgressDialog) {
    private lateinit var binding:BaseAnimationLabelBinding

    private fun initViewEvent() {
        binding.animationView.apply {
            this.repeatCount = ValueAnimator.INFINITE
            this.playAnimation()
        }
    }

    fun changeContent(content: String) {
        this.content = content
        // Before the first show the binding does not exist yet; the stored content is then applied
        // in onCreate.
        if (::binding.isInitialized) {
            binding.labelText.text = content
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<BaseAnimationLabelBinding>(layoutInflater, R.layout.vsl_remove_object_layout_dialog_saving_image_transparent, null, false, null)
        setCancelable(false)
        setContentView(binding.root)

        binding.labelText.text = content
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
            binding.labelText.text = content
        }
    }
}
