package app.actions

import android.app.Activity
import android.content.Intent
import app.analytics.Analytics2
import com.elrino.beauty_full.common.fitting.listener.OnFittingImageSubmitListener
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import java.lang.ref.WeakReference

class FittingImageListener : OnFittingImageSubmitListener {
    override fun onBackClick() {
        Analytics2.StyleAnalytics.logBackClick()
    }

    override fun onGenFittingClick(
        screen: String,
        option: String,
        style: String,
    ) {
        // The style is recorded before the choose-style and gen-click events are logged.
        Analytics2.StyleAnalytics
            .addStyle(style)
        Analytics2.StyleAnalytics.logChooseStyle(option, style, screen)
        Analytics2.StyleAnalytics.logGenClick(screen)
    }

    override fun onImageGenerated(
        activity: WeakReference<Activity>,
        pathAfterGenerated: String,
        pathOrigin: String,
        optionType: String,
        styleList: String,
    ) {
        // The feature is recorded even when the activity has already been collected.
        Analytics2.StyleAnalytics
            .addFeature("fitting")
        val ref = activity.get() ?: return
        Analytics2.StyleAnalytics.logAllFeatureViewFromStyle()
        Analytics2.StyleAnalytics.logApplyClick("fitting")
        // The timer is reset every time here, unlike the back and explore paths, which skip it for
        // the all-feature entry.
        Analytics2.StyleAnalytics.startTimeMillis = System.currentTimeMillis()
        // The generated image becomes the current image before the all-feature screen opens.
        ImagePathStore.saveCurrentImage(pathAfterGenerated)
        AllFeatureActivity.AllFeatureLauncher.launchWithAd(
            ref,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            styleList,
        )
    }

    override fun onExploreMore(
        activity: Activity,
        pathOrigin: String,
        pathAfterGenerated: String,
    ) {
        Analytics2.StyleAnalytics.logAllFeatureViewFromStyle()
        if (Analytics2.AnalyticsKeys.featureOpenKey !=
            "KEY_FEATURE_OPEN_ALL"
        ) {
            Analytics2.StyleAnalytics.startTimeMillis = System.currentTimeMillis()
        }
        AllFeatureActivity.AllFeatureLauncher.launchWithAd(
            activity,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
        // Only this path finishes the activity itself. The weak-reference paths never call finish.
        activity.finish()
    }

    override fun onBackNavigation(
        activity: WeakReference<Activity>,
        pathOrigin: String,
    ) {
        // If the activity has been collected, this returns silently and nothing is logged.
        val ref = activity.get() ?: return
        val analytics = Analytics2.StyleAnalytics
        analytics.logAllFeatureViewFromStyle()
        analytics.logBackFromStyle()
        val savedFeature = Analytics2.AnalyticsKeys.featureOpenKey
        val countryFilterKey = "KEY_FEATURE_OPEN_ALL"
        if (savedFeature !=
            countryFilterKey
        ) {
            Analytics2.StyleAnalytics.startTimeMillis = System.currentTimeMillis()
        }
        AllFeatureActivity.AllFeatureLauncher.launchWithAd(
            ref,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            isBackNavigation = true,
        )
    }
}
