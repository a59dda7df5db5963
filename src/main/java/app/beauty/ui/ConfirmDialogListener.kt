package app.beauty.ui

// Forwards the confirm dialog's positive and negative clicks to the given actions
class ConfirmDialogListener(
    private val onYesAction: () -> Unit,
    private val onNoAction: () -> Unit
) : result.ConfirmDialogFragment.ConfirmListener {
    /**
     * Dismissing the dialog triggers neither action; only the button clicks do.
     */
    override fun onDismiss() {
    }

    override fun onNegativeClick() {
        onNoAction()
    }

    override fun onPositiveClick() {
        onYesAction()
    }
}
