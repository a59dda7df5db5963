/*
 * Logs an "existed" analytics event with a download_exit parameter when an analytics logger is
 * set, then finishes the activity either way.
 */
package app.beauty.ui

import app.billing.BundleUtils
import app.helper.AnalyticsLogger
import com.elrino.facemagic.ui.beauty.BeautyActivity

class ExitExistingDownloadAction(private val activity: BeautyActivity) : () -> Unit {
    override fun invoke() {
        val analytics = AnalyticsLogger.analytics

        if (analytics != null) {
            val bundle = BundleUtils.singleStringBundle("download_exit", "")
            analytics.logEvent("existed", bundle)
        }

        activity.finish()
    }
}
