/*
 * Forwards a rating result to onResult, then dismisses the dialog that produced it.
 */
package app.rate.dialog

class DialogResultHandler(val onResult: (Boolean) -> Unit) : (Boolean, RateAppDialog) -> Unit {

    override fun invoke(success: Boolean, dialog: RateAppDialog) {
        onResult(success)
        dialog.dismiss()
    }

}
