package com.elrino.beauty_full.common.clothes.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import app.databinding.RemoveObjectBinding
import com.elrino.beauty_full.common.clothes.R
import com.elrino.beauty_full.common.clothes.base.BaseDialogFragment
import com.elrino.beauty_full.common.clothes.extension.setFont

/**
 * The clothes module's action dialog (vsl_clothes_dialog_action): the title, content and two
 * buttons of an ActionResult. The positive button runs handleAction; the negative one and the
 * close icon dismiss it (the negative one tells the listener first). Create it with newInstance.
 */
class DialogResult : BaseDialogFragment<RemoveObjectBinding>() {

    interface Listener {
        fun onNegativeClick()
        fun onPositiveClick()
    }

    /** Kept as a field, not in the arguments, so it is gone after the fragment is recreated. */
    private var listener: Listener? = null

    private val actionResult: ActionResult by lazy {
        BundleCompat.getSerializable(requireArguments(), KEY_ACTION_RESULT, ActionResult::class.java)
            ?: ActionResult.SERVICE_ERROR
    }

    override fun getLayoutId(): Int = R.layout.vsl_clothes_dialog_action

    override fun initView() {
        // Restored after a recreation, it has lost the listener that newInstance set (no host
        // implements Listener), so it closes instead of showing buttons that do nothing.
        if (listener == null) return dismissAllowingStateLoss()
        isCancelable = requireArguments().getBoolean(KEY_IS_CANCELABLE, true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The layout's views in id order: actionText is the title, titleText the content,
        // valueText the positive and subtitleText the negative button, logoImage the close icon.
        binding.actionText.setText(actionResult.title)
        binding.titleText.setText(actionResult.content)
        binding.valueText.setText(actionResult.action)
        binding.subtitleText.setText(actionResult.actionNegative)
        uiConfig.fonts.fontBold?.let { binding.actionText.setFont(it) }
        uiConfig.fonts.fontRegular?.let { binding.titleText.setFont(it) }
        uiConfig.fonts.fontSemiBold?.let {
            binding.valueText.setFont(it)
            binding.subtitleText.setFont(it)
        }
        binding.valueText.setOnClickListener { handleAction() }
        binding.subtitleText.setOnClickListener {
            listener?.onNegativeClick()
            dismiss()
        }
        binding.logoImage.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The positive action: tells the listener, then closes the dialog.
     */
    fun handleAction() {
        listener?.onPositiveClick()
        dismiss()
    }

    companion object {
        private const val KEY_ACTION_RESULT = "KEY_ACTION_RESULT"
        private const val KEY_IS_CANCELABLE = "KEY_IS_CANCELABLE"

        fun newInstance(result: ActionResult, listener: Listener, isCancelable: Boolean): DialogResult {
            return DialogResult().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putSerializable(KEY_ACTION_RESULT, result)
                    putBoolean(KEY_IS_CANCELABLE, isCancelable)
                }
            }
        }
    }
}
