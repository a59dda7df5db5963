/*
 * Each branch casts target to a different type, so branch and target must match or the cast throws
 * ClassCastException.
 */
package app.ui.action

import app.dialog2.InfoDialogFragment
import photopicker.listener.PickPhotoModuleCallBack
import reward.dialog.RewardAdDialog

/** Runs the action selected by [branch] on [target]. */
class MultiTargetAction(
    private val target: Any,
    private val branch: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            0 -> { (target as (() -> Unit)).invoke(); return Unit }
            1 -> return ((target as InfoDialogFragment).requireActivity() as PickPhotoModuleCallBack).moduleConfig.config
            else -> { val dialog = target as RewardAdDialog
                // The callback runs before dismiss; the safe calls skip it when callback or source
                // is null.
                dialog.callback?.source?.invoke()
                dialog.dismiss()
                return Unit
            }
        }
    }
}
