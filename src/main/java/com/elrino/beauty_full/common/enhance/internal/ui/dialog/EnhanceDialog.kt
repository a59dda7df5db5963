/*
 * Shows a non-cancelable loading dialog with a transparent style, a looping Lottie animation and a
 * message that defaults to the enhancing string. Callers show it and close it through hideDialog,
 * because back presses do not cancel it.
 */
package com.elrino.beauty_full.common.enhance.internal.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.airbnb.lottie.LottieDrawable
import com.elrino.beauty_full.common.enhance.utils.SystemUtils
import androidx.databinding.DataBindingUtil
import app.databinding.BaseAnimBinding
import com.elrino.beauty_full.common.enhance.R

class EnhanceDialog(
    context: Context,
    val content : String = context.getString(R.string.vsl_enhance_msg_enhancing)
) : Dialog(context, R.style.VslDialogTransparent) {

    private lateinit var binding: BaseAnimBinding

    private fun initViewEvent() {
        // With INFINITE the animation keeps repeating and never ends by itself.
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        binding.animationView.playAnimation()
    }

    fun hideDialog() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and assigned only here, so setting the message and starting the
        // animation must come after this line.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.vsl_enhance_layout_dialog_saving_image, null, false)
        setCancelable(false)
        setContentView(binding.root)
        binding.messageText.setText(content)
        initViewEvent()
    }

    override fun onStart() {
        super.onStart()
        // The window calls run on every start, so they apply again each time the dialog is shown.
        window?.let { window ->
            SystemUtils.flagNoLimit(window)
            SystemUtils.hideSystemNavigationBar(window)
        }
    }

}
