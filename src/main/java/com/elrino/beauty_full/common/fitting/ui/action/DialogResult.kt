package com.elrino.beauty_full.common.fitting.ui.action

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import app.billing.BillingManager
import app.databinding.ItemBaseBinding
import com.elrino.beauty_full.R
import com.elrino.beauty_full.common.fitting.base.BaseDialogFragment

// The dialog layout's views under the names this dialog gives them (the binding names them by
// position).
private val ItemBaseBinding.imgClose get() = mIcon
private val ItemBaseBinding.imgAdsReward get() = mImage
private val ItemBaseBinding.txtTitle get() = mAction
private val ItemBaseBinding.txtContent get() = mTitle
private val ItemBaseBinding.txtPositive get() = mDescription
private val ItemBaseBinding.txtNegative get() = mSubtitle

/**
 * The fitting screen's confirm dialog: the title, text and two buttons of an ActionResult. The
 * reward-ad icon shows on the positive button for a new ad placement, unless a purchase is active;
 * a server-error dialog cannot be dismissed by back or an outside tap.
 */
class DialogResult : BaseDialogFragment<ItemBaseBinding>() {
    private var listener: Listener? = null

    override val layoutId: Int = R.layout.vsl_fitting_dialog_action

    private val actionType by lazy {
        BundleCompat.getSerializable(requireArguments(), KEY_ACTION_TYPE, ActionResult::class.java)
            ?: ActionResult.ServerError
    }
    private val isServerError by lazy { arguments?.getBoolean(KEY_SERVER_ERROR, false) ?: false }
    private val isNewPlacement by lazy { arguments?.getBoolean(KEY_NEW_PLACEMENT, false) ?: false }

    override fun initView() {
        dialog?.window?.setBackgroundDrawable(null)
        // Restored after a recreation, it has lost the listener that newInstance set (no host
        // implements Listener), so it closes instead of showing buttons that do nothing.
        if (listener == null) return dismissAllowingStateLoss()
        isCancelable = !isServerError
        binding.txtTitle.setText(actionType.title)
        binding.txtContent.setText(actionType.content)
        binding.txtPositive.setText(actionType.action)
        binding.txtNegative.setText(actionType.actionNegative)
        binding.imgAdsReward.isGone =
            !isNewPlacement || BillingManager.getInstance().hasActivePurchase
        binding.imgClose.setOnClickListener { dismiss() }
        binding.txtPositive.setOnClickListener {
            listener?.onPositiveClick()
            dismiss()
        }
        binding.txtNegative.setOnClickListener {
            listener?.onNegativeClick()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.95).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    interface Listener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    companion object {
        /** The actionType lazy (BaseEditDialogFunction kind 1). */
        @JvmStatic
        fun onResult(dialog: DialogResult): Any = dialog.actionType

        private const val KEY_ACTION_TYPE = "KEY_ACTION_TYPE"
        private const val KEY_SERVER_ERROR = "KEY_SERVER_ERROR"
        private const val KEY_NEW_PLACEMENT = "KEY_NEW_PLACEMENT"

        fun newInstance(
            actionType: ActionResult,
            listener: Listener,
            isServerError: Boolean = false,
            isNewPlacement: Boolean = false,
        ): DialogResult = DialogResult().apply {
            this.listener = listener
            arguments = Bundle().apply {
                putSerializable(KEY_ACTION_TYPE, actionType)
                putBoolean(KEY_SERVER_ERROR, isServerError)
                putBoolean(KEY_NEW_PLACEMENT, isNewPlacement)
            }
        }
    }
}
