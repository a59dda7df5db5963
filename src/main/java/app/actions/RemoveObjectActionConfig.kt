/*
 * Implements the remove-object callbacks: analytics for back and generate clicks, navigation back
 * to the all-feature screen, and the result event. The navigation callbacks hold the activity
 * weakly and return if it has been collected. Most of them reset StyleAnalytics.startTimeMillis
 * only when the open key is not "KEY_FEATURE_OPEN_ALL".
 */
package app.actions

import android.app.Activity
import app.analytics.AnalyticsKeys
import app.analytics.EventLogger
import app.analytics.EventTimer
import app.analytics.StyleAnalytics
import app.fitting.init.ModuleInitializer
import app.sdk.SdkVersionProvider
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectActionConfig
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import org.koin.core.context.GlobalContext
import java.lang.ref.WeakReference

class RemoveObjectActionConfig : VslRemoveObjectActionConfig {

    override fun backClick() {
        StyleAnalytics.logBackClick()
    }

    /**
     * Same steps as BeautifyStyleTracker: records the style and logs the click with an empty
     * option.
     */
    override fun onGenRemoveClick(screen: String, style: String) {
        StyleAnalytics.addStyle(style)
        StyleAnalytics.logGenClick(screen)
        StyleAnalytics.logChooseStyle("", style, screen)
    }

    /**
     * Mirrors FeatureCompleteAction: launches AllFeatureActivity without the showAd argument and
     * finishes the current activity.
     */
    override fun onExploreMore(pathOriginal: String, weakActivity: WeakReference<Activity>) {
        val activity = weakActivity.get() ?: return
        if (AnalyticsKeys.featureOpenKey != "KEY_FEATURE_OPEN_ALL") {
            @Suppress("UNUSED_VARIABLE")
            val sdkVersion = StyleAnalytics.sdkVersion
            StyleAnalytics.startTimeMillis = System.currentTimeMillis()
        }
        AllFeatureActivity.launchWithAd(activity, 603979776)
        activity.finish()
    }

    /**
     * A null path skips the logging and the timer reset, but AllFeatureActivity is still launched
     * with an ad; the current activity is not finished.
     */
    override fun backNavigationClick(path: String?, weakActivity: WeakReference<Activity>) {
        val activity = weakActivity.get() ?: return
        path?.let {
            StyleAnalytics.logAllFeatureViewFromStyle()
            StyleAnalytics.logBackFromStyle()
            if (AnalyticsKeys.featureOpenKey != "KEY_FEATURE_OPEN_ALL") {
                StyleAnalytics.startTimeMillis = System.currentTimeMillis()
            }
        }
        AllFeatureActivity.launchWithAd(activity, 603979776, showAd = true)
    }

    /**
     * Records "remove" before the activity check, so the feature is kept even if the activity is
     * gone. The start time is then reset whatever the open key is.
     */
    override fun actionAfterApprove(
        pathImageAfterGen: String,
        pathOriginal: String,
        weakActivity: WeakReference<Activity>,
        option: String,
        style: String,
        sdkVersion: String,
        timeToAction: Long,
    ) {
        StyleAnalytics.addFeature("remove")
        val activity = weakActivity.get() ?: return
        StyleAnalytics.logAllFeatureViewFromStyle()
        StyleAnalytics.logApplyClick("remove")
        StyleAnalytics.startTimeMillis = System.currentTimeMillis()
        // The result path is stored before the all-feature list opens.
        ImagePathStore.saveCurrentImage(pathImageAfterGen)
        // Opens the list through fittingConfig rather than AllFeatureActivity and passes the
        // chosen style along.
        ModuleInitializer.fittingConfig.openAllFeatureList(activity, 603979776, style)
        activity.finish()
    }

    /**
     * Sends the same event as GenerateResultLogger with the feature fixed to "remove". If the
     * module is not initialized, "remove" has already been recorded when the exception is thrown.
     */
    override fun logGenerateResult(
        status: String,
        failReason: String,
        timeToAction: Long,
        feature: String?,
    ) {
        StyleAnalytics.addFeature("remove")
        val featurePair = "feature_name" to StyleAnalytics.joinSelectedFeatures()
        // The SDK version is resolved through Koin, which needs the module set up first
        if (!ModuleInitializer.isInitialized) {
            throw IllegalStateException("Module must be initialized first")
        }
        val koin = GlobalContext.get()
        EventLogger.logEvent(
            "generate_result",
            featurePair,
            "sdk_version" to koin.get<SdkVersionProvider>().sdkVersion,
            "option" to "",
            "style" to StyleAnalytics.joinSelectedStyles(),
            "status" to status,
            "failed_reason" to failReason,
            "time_to_action" to timeToAction,
            "time_to_solution" to EventTimer.getInstance().elapsedSince("generate_result_time_to_solution"),
        )
    }
}
