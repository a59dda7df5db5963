/*
 * A full-window dialog that cannot be cancelled, showing a looping Lottie animation with a message
 * that defaults to the saving text. The binding is created in onCreate, which runs on the first
 * show. Before that, changeContent only stores the text, and show() applies it. hideDialog
 * dismisses the dialog only while it is visible.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.elrino.beauty_full.common.expand.utils.SystemUtils
import app.databinding.BaseLottieBinding

class EraseSaveDialog(
    context: Context,
    private var content: String = context.getString(R.string.vsl_expand_msg_saving)
) :
    Dialog(context, R.style.VslDialogTransparent) {

    private lateinit var binding: BaseLottieBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<BaseLottieBinding>(layoutInflater, R.layout.vsl_expand_layout_dialog_saving_image, null, false, null)
        setCancelable(false)
        setContentView(binding.root)
        binding.messageText.text = content

        initViewEvent()
    }

    private fun initViewEvent() {
        // A repeat count of -1 makes the animation loop without end while the dialog is up.
        binding.animationView.repeatCount = -1
        binding.animationView.playAnimation()
    }

    fun changeContent(content: String) {
        this.content = content
        // When the dialog is not showing, the binding may not be created yet, so the text is only
        // stored and is applied on the next show().
        if (isShowing) {
            binding.messageText.text = content
        }
    }

    fun hideDialog() {
        if (isShowing) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            SystemUtils.flagNoLimit(this)
            SystemUtils.hideSystemNavigationBar(this)
        }
    }

    override fun show() {
        super.show()
        binding.messageText.text = content
    }
}
