/*
 * Logs two analytics events in sequence, all_feature_view and then back. Both carry the saved
 * feature name, the SDK version and a fixed source of option. The context argument is not read.
 */
package app.actions

import android.content.Context
import app.analytics.StyleAnalytics
import app.analytics.EventLogger

class PickPhotoFragment : (Context) -> Unit {
    override fun invoke(context: Context) {
        val styleAnalytics = StyleAnalytics
        val sdkVersion = styleAnalytics.sdkVersion
        val feature = styleAnalytics.getSavedFeatureName()
        val analyticsEvent = EventLogger
        analyticsEvent.logEvent(
            "all_feature_view",
            hashMapOf(
                "feature_name" to feature,
                "sdk_version" to sdkVersion,
                "source" to "option"
            )
        )
        // The feature name is read again after the first event is logged, rather than reusing the
        // first value.
        val feature2 = styleAnalytics.getSavedFeatureName()
        analyticsEvent.logEvent(
            "back",
            hashMapOf(
                "feature_name" to feature2,
                "sdk_version" to sdkVersion,
                "source" to "option"
            )
        )
    }
}
