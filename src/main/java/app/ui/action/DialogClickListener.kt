/*
 * Bridges ConfirmDialogFragment's listener to two lambdas; dismissing the dialog runs neither of
 * them.
 */
package app.ui.action

import result.ConfirmDialogFragment

class DialogClickListener(private val onPositive: () -> Unit, private val onNegative: () -> Unit) : ConfirmDialogFragment.ConfirmListener {
    override fun onPositiveClick() = onPositive()
    override fun onNegativeClick() = onNegative()
    override fun onDismiss() {}
}
