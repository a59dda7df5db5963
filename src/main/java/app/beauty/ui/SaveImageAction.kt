/*
 * Suspending completion step: it shows the done toast, logs download_beauty_plus when analytics is
 * available, then finishes the activity.
 */
package app.beauty.ui

import app.helper.AnalyticsLogger
import app.helper.ToastHelper
import com.elrino.facemagic.R
import com.elrino.facemagic.ui.beauty.BeautyActivity

class SaveImageAction(private val activity: BeautyActivity) {
    suspend operator fun invoke() {
        val context = activity
        val message = context.getString(R.string.toast_done)
        ToastHelper.show(context, message)

        AnalyticsLogger.analytics?.logEvent("download_beauty_plus", null)
        activity.finish()
    }
}
