/*
 * Shows a dialog whose texts come from an ActionResult stored in the arguments Bundle, and reports
 * button taps to a Listener. newInstance sets both the listener and the arguments. initView then
 * lazily reads the arguments, fills the text views and decides whether to show the ads icon. Each
 * of the two action buttons calls its listener method and then dismisses the dialog.
 */
package com.elrino.beauty_full.common.enhance.internal.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.os.BundleCompat
import app.billing.BillingManager
import com.elrino.beauty_full.common.enhance.internal.base.VslEnhanceBaseDialogFragment
import com.elrino.beauty_full.common.enhance.utils.ext.setOnClickRipple
import app.databinding.ProfileInfoBinding

class DialogActionResult: VslEnhanceBaseDialogFragment<ProfileInfoBinding>() {
    private var listener: Listener? = null

    companion object {
        private const val KEY_CONTENT_DIALOG = "KEY_CONTENT_DIALOG"
        private const val GONE_ADS_REWARD = "GONE_ADS_REWARD"

        fun newInstance(
            isGoneIconAds: Boolean,
            contentDialog: ActionResult,
            listener: Listener,
        ): DialogActionResult = DialogActionResult().apply {
            // Held only on this instance, not in the arguments; while it is null, the dialog
            // closes itself in initView.
            this.listener = listener
            arguments = Bundle().apply {
                this.putSerializable(KEY_CONTENT_DIALOG, contentDialog)
                this.putBoolean(GONE_ADS_REWARD, isGoneIconAds)
            }
        }
    }

    /**
     * Falls back to ServiceFailure when the key is absent or holds no ActionResult;
     * requireArguments throws if the fragment has no arguments at all.
     */
    private val contentDialog by lazy {
        BundleCompat.getSerializable(requireArguments(), KEY_CONTENT_DIALOG, ActionResult::class.java)
            ?: ActionResult.ServiceFailure
    }

    private val goneIconAds : Boolean by lazy {
        // A missing Bundle and a missing key both give false, so the icon then depends only on the
        // purchase check.
        arguments?.getBoolean(GONE_ADS_REWARD, false) ?: false
    }

    override fun getLayoutId(): Int = R.layout.vsl_enhance_dialog_action_in_result

    override fun initView() {
        // Clears the window background so that only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(null)
        // Restored after a recreation, it has lost the listener that newInstance set (no host
        // implements Listener), so it closes instead of showing buttons that do nothing.
        if (listener == null) return dismissAllowingStateLoss()
        val binding = binding
        initListener(binding)
        binding.addressText.setText(contentDialog.title)
        binding.nameText.setText(contentDialog.content)
        binding.phoneText.setText(contentDialog.action)
        binding.emailText.setText(contentDialog.actionNegative)
        // The icon is visible only when both checks are false, for example when goneIconAds is
        // false and there is no active purchase; either one being true hides it.
        binding.avatarImage.isGone = (goneIconAds || isPurchased())
    }

    private fun initListener(binding: ProfileInfoBinding) {
        // Closes without calling the listener, so neither callback fires on this path.
        binding.backIcon.setOnClickListener {
            dismiss()
        }
        // contentLayout acts as the positive button; the callback runs before dismiss.
        binding.contentLayout.setOnClickRipple(R.drawable.vsl_enhance_bg_btn_positive) {
            listener?.onPositiveClick()
            dismiss()
        }
        // emailText both shows the negative label and serves as the negative button.
        binding.emailText.setOnClickRipple(R.drawable.vsl_enhance_bg_btn_negative) {
            listener?.onNegativeClick()
            dismiss()
        }
    }

    private fun isPurchased():Boolean{
        return BillingManager.getInstance().hasActivePurchase
    }

    interface Listener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val display = resources.displayMetrics.widthPixels
            // 95% of the screen width, for example 1080 px gives 1026 px; the height wraps the
            // content. This is set in onStart, when the dialog window already exists.
            val desiredWidth = (display * 0.95).toInt()
            val desiredHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(desiredWidth, desiredHeight)
        }
    }
}
