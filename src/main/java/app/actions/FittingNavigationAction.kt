package app.actions

import android.app.Activity
import android.content.Intent
import app.analytics.StyleAnalytics
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import java.lang.ref.WeakReference

/**
 * The clothes module's step after a generation (its next button): records the feature ("hair" or
 * "outfit"), makes the result the current image and opens the all-features screen with the ad, as
 * FittingImageListener does after a fitting. Nothing happens past the analytics once the activity is
 * gone.
 */
class FittingNavigationAction : Function6<WeakReference<Activity>, String, String, String, String, String, Unit> {
    override fun invoke(
        activity: WeakReference<Activity>,
        pathAfterGenerated: String,
        pathOrigin: String,
        featureName: String,
        typeOption: String,
        styleList: String,
    ) {
        StyleAnalytics.addFeature(featureName)
        val ref = activity.get() ?: return
        StyleAnalytics.logAllFeatureViewFromStyle()
        StyleAnalytics.logApplyClick(featureName)
        StyleAnalytics.startTimeMillis = System.currentTimeMillis()
        ImagePathStore.saveCurrentImage(pathAfterGenerated)
        AllFeatureActivity.launchWithAd(
            ref,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            styleList,
        )
    }
}
