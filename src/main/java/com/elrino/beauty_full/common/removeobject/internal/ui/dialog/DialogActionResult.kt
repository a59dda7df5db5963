package com.elrino.beauty_full.common.removeobject.internal.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isGone
import app.billing.BillingManager
import app.databinding.BaseSettingBinding
import com.elrino.beauty_full.common.removeobject.R
import com.elrino.beauty_full.common.removeobject.internal.base.VslRemoveObjectBaseDialogFragment
import com.elrino.beauty_full.common.removeobject.utils.setOnClickRipple
import androidx.core.os.BundleCompat

// The layout's views under the names this dialog gives them (the binding names them by position).
private val BaseSettingBinding.tvNegative get() = subtitleText
private val BaseSettingBinding.imgAdsReward get() = iconImage
private val BaseSettingBinding.btnPositive get() = rootLayout

internal class DialogActionResult :
    VslRemoveObjectBaseDialogFragment<BaseSettingBinding>() {
    /**
     * If no ActionResult is in the arguments, this falls back to ServiceFailed.
     */
    private val contentDialog by lazy {
        BundleCompat.getSerializable(this.requireArguments(), KEY_CONTENT_DIALOG, ActionResult::class.java)
            ?: ActionResult.ServiceFailed
    }

    /**
     * When true, the reward icon is hidden. Missing arguments count as false.
     */
    private val goneIconAds by lazy {
        arguments?.getBoolean(GONE_ADS_REWARD, false) ?: false
    }
    /**
     * Set only by newInstance and not kept in the arguments, so a recreated dialog has no listener
     * and closes itself in initView.
     */
    private var listener: Listener? = null

    private fun initListener(binding: BaseSettingBinding) {
        binding.logoImage.setOnClickListener {
            dismiss()
        }
        // The listener is called before dismiss, so its callback runs while the dialog is still
        // attached.
        binding.btnPositive.setOnClickRipple(R.drawable.vsl_bg_round_16_btn_pressed) {
            listener?.onPositiveClick()
            dismiss()
        }
        binding.tvNegative.setOnClickRipple(R.drawable.vsl_bg_round_16) {
            listener?.onNegativeClick()
            dismiss()
        }
    }

       override fun getLayoutId(): Int = R.layout.vsl_remove_object_dialog_action_in_result

    override fun initView() {
        dialog?.window?.setBackgroundDrawable(null)
        // Restored after a recreation, it has lost the listener that newInstance set (no host
        // implements Listener), so it closes instead of showing buttons that do nothing.
        if (listener == null) return dismissAllowingStateLoss()
        initListener(binding)


        binding.actionText.setText(contentDialog.title)
        binding.titleText.setText(contentDialog.content)
        binding.valueText.setText(contentDialog.action)
        binding.tvNegative.setText(contentDialog.actionNegative)

        // The icon is also hidden for any user with an active purchase, whatever the flag says.
        binding.imgAdsReward.isGone = goneIconAds || isPurchased()
    }

    private fun isPurchased(): Boolean {
        return BillingManager.getInstance().hasActivePurchase
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the listener here keeps the dialog from holding on to the caller after its view
        // is gone.
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Width is 95% of the screen, e.g. 1080 px gives 1026 px. The height wraps the content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.95).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    interface Listener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    /** The positive button's action: the listener first, then dismiss. */
    fun runPositiveClick() {
        listener?.onPositiveClick()
        dismiss()
    }

    companion object {
        private const val KEY_CONTENT_DIALOG = "KEY_CONTENT_DIALOG"
        private const val GONE_ADS_REWARD = "GONE_ADS_REWARD"

        /** The positive button's click on [dialog] (for the Java click lambdas); returns Unit. */
        @JvmStatic
        fun invokePositiveClick(dialog: DialogActionResult): Any {
            dialog.runPositiveClick()
            return Unit
        }

        /** The negative button's click on [dialog]: the listener first, then dismiss; returns Unit. */
        @JvmStatic
        fun invokeNegativeClick(dialog: DialogActionResult): Any {
            dialog.listener?.onNegativeClick()
            dialog.dismiss()
            return Unit
        }

        fun newInstance(
            isHideAdsIcon: Boolean,
            contentDialog: ActionResult,
            listener: Listener
        ): DialogActionResult {
            return DialogActionResult().apply {
                this.listener = listener
                this.arguments = Bundle().apply {
                    putSerializable(KEY_CONTENT_DIALOG, contentDialog)
                    putBoolean(GONE_ADS_REWARD, isHideAdsIcon)
                }
            }
        }
    }

}
