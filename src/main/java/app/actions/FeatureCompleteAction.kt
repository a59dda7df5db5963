/*
 * Reopens AllFeatureActivity after a feature finishes and closes the current activity; it does
 * nothing if that activity has been collected.
 */
package app.actions

import android.app.Activity
import app.analytics.AnalyticsKeys
import app.analytics.StyleAnalytics
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import java.lang.ref.WeakReference

class FeatureCompleteAction : Function4<WeakReference<Activity>, String, String, String, Unit> {
    override fun invoke(
        weakActivity: WeakReference<Activity>,
        pathOriginal: String,
        pathAfterGen: String,
        feature: String,
    ) {
        val activity = weakActivity.get() ?: return
        // The start time is reset only when the open key is not "KEY_FEATURE_OPEN_ALL", so in that
        // case the earlier timestamp is kept.
        if (AnalyticsKeys.featureOpenKey != "KEY_FEATURE_OPEN_ALL") {
            @Suppress("UNUSED_VARIABLE")
            val configNamex = StyleAnalytics.sdkVersion
            StyleAnalytics.startTimeMillis = System.currentTimeMillis()
        }
        AllFeatureActivity.launchWithAd(activity, 603979776)
        activity.finish()
    }
}
