/*
 * Handles back navigation from a style screen. It logs the back event, resets the start time
 * unless the open key is KEY_FEATURE_OPEN_ALL, opens the all-feature screen with clear-top and
 * single-top flags, finishes the activity and then runs the supplied action. Arguments are cast
 * unchecked.
 */
package app.actions

import android.content.Intent
import app.analytics.StyleAnalytics
import app.analytics.AnalyticsKeys
import androidx.appcompat.app.AppCompatActivity
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import kotlin.Function3

class TorbeFenViewModel : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        activityArg: Any?,
        pathImageOrigin: Any?,
        nextAction: Any?,
    ) {
        val activity = activityArg as AppCompatActivity
        // The path is cast and checked for type but not otherwise read.
        pathImageOrigin as String
        val runnable = nextAction as () -> Unit
        StyleAnalytics.logBackFromStyle()
        if (AnalyticsKeys.featureOpenKey !=
            "KEY_FEATURE_OPEN_ALL"
        ) {
            StyleAnalytics.startTimeMillis = System.currentTimeMillis()
        }
        AllFeatureActivity.AllFeatureLauncher.launchWithAd(
            activity,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
        activity.finish()
        // The action runs after finish has been requested, so it should not rely on the activity
        // staying usable.
        runnable.invoke()
        return Unit
    }
}
