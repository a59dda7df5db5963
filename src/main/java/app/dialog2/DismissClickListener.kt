/*
 * Dismisses the given InfoDialogFragment on any click of its view.
 */
package app.dialog2

import android.view.View

class DismissClickListener(
    val dialog: InfoDialogFragment,
): View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
