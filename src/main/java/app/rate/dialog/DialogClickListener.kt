/*
 * Dispatches a dialog click by kind: kind 0 logs a close event and reports a declined rating;
 * other kinds confirm and dismiss an InfoDialogFragment.
 */
package app.rate.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import app.dialog2.InfoDialogFragment
import analytics.AnalyticsLogger

class DialogClickListener(val owner: DialogFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException unless the owner's type matches the kind
                // given at construction.
                val dialog = owner as RateAppDialog
                AnalyticsLogger.logEvent("popup_rate_click_x")
                dialog.ratingCallback.invoke(false)
            }
            else -> {
                val dialog = owner as InfoDialogFragment
                dialog.confirmAction?.invoke()
                dialog.dismiss()
            }
        }
    }

}
