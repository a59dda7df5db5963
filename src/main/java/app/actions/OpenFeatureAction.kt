/*
 * Unlike FeatureCompleteAction, this does not finish the current activity, and the launch always
 * asks for an ad.
 */
package app.actions

import android.app.Activity
import app.analytics.AnalyticsKeys
import app.analytics.StyleAnalytics
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import java.lang.ref.WeakReference

/** Logs leaving the style screen and reopens [AllFeatureActivity]. */
class OpenFeatureAction : Function3<WeakReference<Activity>, String, String, Unit> {
    override fun invoke(weakActivity: WeakReference<Activity>, pathOriginal: String, typeOption: String) {
        val isInitialFeatureClick = typeOption == "Hair"
        // Logging runs before the weak-reference check, so these events are sent even when the
        // activity is gone.
        StyleAnalytics.logAllFeatureViewFromStyle()
        StyleAnalytics.logBackFromStyle()

        val activity = weakActivity.get() ?: return
        // The timer reset is skipped when the open key is "KEY_FEATURE_OPEN_ALL".
        if (AnalyticsKeys.featureOpenKey != "KEY_FEATURE_OPEN_ALL") {
            StyleAnalytics.startTimeMillis = System.currentTimeMillis()
        }
        AllFeatureActivity.launchWithAd(activity, 603979776, showAd = true)
    }
}
