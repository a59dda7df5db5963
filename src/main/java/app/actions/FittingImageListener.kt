/*
 * Implements the fitting feature's listener hooks. Generate clicks record the chosen style. A
 * generated image records the fitting feature, stores the output path and opens the all-feature
 * screen with the style list. Explore and back navigation return to that screen, resetting the
 * start time unless the open key is KEY_FEATURE_OPEN_ALL.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import app.analytics.AnalyticsKeys
import app.analytics.StyleAnalytics
import com.elrino.beauty_full.common.fitting.listener.OnFittingImageSubmitListener
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import java.lang.ref.WeakReference

class FittingImageListener : OnFittingImageSubmitListener {
    override fun onBackClick() {
        StyleAnalytics.logBackClick()
    }

    override fun onGenFittingClick(
        screen: String,
        option: String,
        style: String,
    ) {
        // The style is added before logChooseStyle, so it is already part of the selection when
        // logged.
        StyleAnalytics
            .addStyle(style)
        StyleAnalytics.logChooseStyle(option, style, screen)
        StyleAnalytics.logGenClick(screen)
    }

    override fun onImageGenerated(
        activity: WeakReference<Activity>,
        pathAfterGenerated: String,
        pathOrigin: String,
        optionType: String,
        styleList: String,
    ) {
        // The feature is recorded before the weak reference is checked. The later steps are
        // skipped if the activity is gone.
        StyleAnalytics
            .addFeature("fitting")
        val ref = activity.get() ?: return
        StyleAnalytics.logAllFeatureViewFromStyle()
        StyleAnalytics.logApplyClick("fitting")
        StyleAnalytics.startTimeMillis = System.currentTimeMillis()
        ImagePathStore.saveCurrentImage(pathAfterGenerated)
        AllFeatureActivity.AllFeatureLauncher.launchWithAd(
            ref,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            styleList,
        )
    }

    /**
     * Unlike onBackNavigation, this hook launches without showAd and finishes the passed activity
     * afterwards.
     */
    override fun onExploreMore(
        activity: Activity,
        pathOrigin: String,
        pathAfterGenerated: String,
    ) {
        StyleAnalytics.logAllFeatureViewFromStyle()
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
    }

    override fun onBackNavigation(
        activity: WeakReference<Activity>,
        pathOrigin: String,
    ) {
        // Nothing is logged when the activity has already been collected.
        val ref = activity.get() ?: return
        val analytics = StyleAnalytics
        analytics.logAllFeatureViewFromStyle()
        analytics.logBackFromStyle()
        val savedFeature = AnalyticsKeys.featureOpenKey
        val countryFilterKey = "KEY_FEATURE_OPEN_ALL"
        if (savedFeature !=
            countryFilterKey
        ) {
            StyleAnalytics.startTimeMillis = System.currentTimeMillis()
        }
        // The activity is not finished here. Clear-top brings the existing all-feature screen
        // forward.
        AllFeatureActivity.AllFeatureLauncher.launchWithAd(
            ref,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            showAd = true,
        )
    }
}
