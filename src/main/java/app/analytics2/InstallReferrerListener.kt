/*
 * Handles the install-referrer callback: a failed read logs a bare event, while a successful read
 * logs the referrer and version as bundle extras and then sets a done flag in private preferences.
 */
package app.analytics2

import android.content.Context
import android.util.Log
import app.adsession.AnalyticsLogger
import android.os.Bundle
import com.adjust.sdk.GooglePlayInstallReferrerDetails
import com.adjust.sdk.OnGooglePlayInstallReferrerReadListener

class InstallReferrerListener(
    private val context: Context,
) : OnGooglePlayInstallReferrerReadListener {
    /**
     * The error text is not passed on, so every failure logs the same event with no payload.
     */
    override fun onFail(error: String?) {
        AnalyticsLogger.logEvent(null, "tracking_install_fail")
    }

    override fun onInstallReferrerRead(referrerDetails: GooglePlayInstallReferrerDetails) {
        Log.i("NorthwindReferrer", "onInstallReferrerRead: ${referrerDetails.installReferrer}")
        Log.i("NorthwindReferrer", "onInstallReferrerRead: ${referrerDetails.installVersion}")
        val bundle = Bundle()
        bundle.putString("referrer", referrerDetails.installReferrer)
        bundle.putString("version", referrerDetails.installVersion)
        AnalyticsLogger.logEvent(bundle, "tracking_install_adjust")
        // Only the success path sets this flag, and apply() saves it asynchronously.
        context
            .getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
            .edit().putBoolean("TRACKING_INSTALL_REFERRER_DONE", true)
            .apply()
    }
}
