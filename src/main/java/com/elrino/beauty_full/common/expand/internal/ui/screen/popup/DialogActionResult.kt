/*
 * Shows a popup whose four texts come from an ActionResult, with flags to hide the content text
 * and the ad icon and to make the dialog non-cancelable. newInstance puts these values in the
 * argument Bundle and keeps the listener in a field. The lazy properties read the Bundle on first
 * use, which is in initView. initView fills the views and wires the clicks, and onStart sizes the
 * window. The positive and negative buttons call the listener and then dismiss, while back or an
 * outside touch reaches the listener only through onCancel.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.billing.BillingManager
import com.elrino.beauty_full.R
import app.databinding.BaseBannerBinding
import com.elrino.beauty_full.common.expand.internal.base.VslExpandBaseDialogFragment
import com.elrino.beauty_full.common.expand.utils.ext.setOnClickRipple
import androidx.core.os.BundleCompat

// The layout's views under the names this dialog gives them (the binding names them by position).
private val BaseBannerBinding.tvContent get() = titleText
private val BaseBannerBinding.tvNegative get() = subtitleText
private val BaseBannerBinding.imgAdsReward get() = iconImage
private val BaseBannerBinding.btnPositive get() = rootLayout

class DialogActionResult : VslExpandBaseDialogFragment<BaseBannerBinding>() {

    companion object {
        /** The argument lazies and clicks of this dialog, as the shared lambda classes (Dialog*Function, DialogClickListener) reach them. */
        @JvmStatic
        fun readContentDialogArgument(dialog: DialogActionResult): Any = dialog.contentDialog

        @JvmStatic
        fun isGoneContentArgument(dialog: DialogActionResult): Any = dialog.goneContent

        @JvmStatic
        fun isGoneIconAdsArgument(dialog: DialogActionResult): Any = dialog.goneIconAds

        @JvmStatic
        fun isCancelableArgument(dialog: DialogActionResult): Any = dialog.isCancelableValue

        @JvmStatic
        fun onPositiveClickAction(dialog: DialogActionResult): Any {
            dialog.listener?.onPositiveClick()
            dialog.dismiss()
            return Unit
        }

        @JvmStatic
        fun onClick(dialog: DialogActionResult, view: android.view.View) {
            dialog.dismiss()
        }

        private const val KEY_CONTENT_DIALOG = "KEY_CONTENT_DIALOG"
        private const val GONE_ADS_REWARD = "GONE_ADS_REWARD"
        private const val GONE_CONTENT_DIALOG = "GONE_CONTENT_DIALOG"
        private const val IS_CANCELABLE = "IS_CANCELABLE"
        /**
         * isCancelableValue defaults to true, so a caller that omits it gets a dialog that back
         * and outside touches can close.
         */
        fun newInstance(
            goneAdsReward: Boolean,
            goneContentDialog: Boolean,
            contentDialog: ActionResult,
            listener: Listener, isCancelableValue: Boolean = true
        ): DialogActionResult {
            return DialogActionResult().apply {
                // The listener is kept only in this field, not in the Bundle. A fragment
                // re-created from its arguments has a null listener and closes itself in initView.
                this.listener = listener
                arguments = Bundle().apply {
                    putSerializable(KEY_CONTENT_DIALOG, contentDialog)
                    putBoolean(GONE_ADS_REWARD, goneAdsReward)
                    putBoolean(GONE_CONTENT_DIALOG, goneContentDialog)
                    putBoolean(IS_CANCELABLE, isCancelableValue)
                }
            }
        }

    }

    interface Listener {
        fun onPositiveClick()
        fun onNegativeClick()
        fun onCancelableClick()
    }

    private var listener: Listener? = null
    /**
     * requireArguments throws if the fragment has no argument Bundle; a Bundle without the key
     * falls back to Exit.
     */
    private val contentDialog by lazy {
        BundleCompat.getSerializable(requireArguments(), KEY_CONTENT_DIALOG, ActionResult::class.java)
            ?: ActionResult.Exit
    }
    /**
     * A missing Bundle or key yields false, so the content text stays visible.
     */
    private val goneContent by lazy {
        arguments?.getBoolean(GONE_CONTENT_DIALOG, false)?: false
    }
    private val goneIconAds by lazy {
        arguments?.getBoolean(GONE_ADS_REWARD, false)?: false
    }
    /**
     * Defaults to true, matching the newInstance default.
     */
    private val isCancelableValue by lazy {
        arguments?.getBoolean(IS_CANCELABLE, true)?: true
    }
    /**
     * Asks BillingManager on each read rather than caching; initView reads it once per view setup.
     */
    private val isPurchased: Boolean
        get() {
            return BillingManager.getInstance().hasActivePurchase
        }

    override fun getLayoutId(): Int {
        return R.layout.vsl_expand_dialog_action_in_result
    }

    override fun initView() {
        // Clears the window's default background, so only what the layout itself draws shows
        // behind the card.
        dialog?.window?.setBackgroundDrawable(null)
        // Restored after a recreation, it has lost the listener that newInstance set (no host
        // implements Listener), so it closes instead of showing buttons that do nothing.
        if (listener == null) return dismissAllowingStateLoss()
        binding.apply {
            initListener(this)
            actionText.setText(contentDialog.title)
            tvContent.setText(contentDialog.content)
            valueText.setText(contentDialog.action)
            tvNegative.setText(contentDialog.actionNegative)
            // The icon hides if either condition holds: with goneIconAds false but an active
            // purchase, it is still GONE.
            imgAdsReward.visibility = if (goneIconAds || isPurchased){
                View.GONE
            } else View.VISIBLE

            tvContent.visibility = if (goneContent){
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        // With false, back and outside touches no longer cancel, so onCancel and onCancelableClick
        // never run; only the buttons and logoImage close the dialog.
        setCancelable(isCancelableValue)
    }

    private fun initListener(binding: BaseBannerBinding) {
        // dismiss does not go through onCancel, so this close reaches no listener method.
        binding.logoImage.setOnClickListener {
            dismiss()
        }
        binding.btnPositive.setOnClickRipple(R.drawable.base_child_les_expand_selector_event_btn_bg) {
            listener?.onPositiveClick()
            dismiss()
        }
        binding.tvNegative.setOnClickRipple(R.drawable.base_child_les_expand_bg_btn_close) {
            listener?.onNegativeClick()
            dismiss()
        }
    }

    /**
     * Runs only for a cancel, such as back or an outside touch, and not for the dismiss calls in
     * the click handlers.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancelableClick()
    }

    override fun onStart() {
        super.onStart()
        // The window gets 95% of the screen width, truncated to an Int: 1080 px gives 1026 px, and
        // the height wraps the content.
        val width: Int = resources.displayMetrics.widthPixels
        val factor = 0.95

        val w: Int = (width * factor).toInt()
        dialog?.window?.setLayout(w, WindowManager.LayoutParams.WRAP_CONTENT)
    }

}
