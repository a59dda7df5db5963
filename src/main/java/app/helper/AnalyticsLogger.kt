/*
 * Forwards events to a FirebaseAnalytics instance held by another AnalyticsLogger object and drops
 * them while that instance is null. It also supplies fixed event names for image generation and
 * timing, and builds readable time labels.
 */
package app.helper

import app.billing.BundleUtils
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar

object AnalyticsLogger {

    // The instance the application sets at start (AdApplication), read under both names.
    var analytics: FirebaseAnalytics?
        get() = app.adsession.AnalyticsLogger.analytics
        set(value) { app.adsession.AnalyticsLogger.analytics = value }
    val firebaseAnalytics: FirebaseAnalytics?
        get() = analytics

    /**
     * Wraps the single name/value pair in a Bundle and sends it under eventName. It returns
     * without sending if analytics is unset.
     */
    fun logEvent(eventName: String, parameterName: String, parameterValue: String) {
        val analytics = analytics ?: return
        analytics.logEvent(eventName, BundleUtils.singleStringBundle(parameterName, parameterValue))
    }

    /**
     * Calendar.MONTH counts from zero, hence the +1. Fields are not zero-padded, so minute 7
     * prints as 7, not 07.
     */
    fun buildTimeLabel(state: String): String {
        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DAY_OF_MONTH]
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        return "$state: $day:$month:$year/$hour:$minute:$second"
    }

    fun logEventName(eventName: String?) {
        val analytics = analytics ?: return
        analytics.logEvent(eventName!!, null)
    }

    /**
     * The end label is built at call time. It is sent with the given start string, each prefixed
     * by "-", as one generate_time value.
     */
    fun logTimeToGenerate(timeStart: String) {
        val timeEnd = buildTimeLabel("time_finish_per_turn")
        logEvent("time_to_generate", "generate_time", "-$timeStart -$timeEnd")
    }

    fun logGenerateImage(value: String) {
        logEvent("generate_image", "generated_status", value)
    }

    fun logGenerateImageFail(value: String) {
        logEvent("generate_image_fail", "generate_fail_status", value)
    }
}
