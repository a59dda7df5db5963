/*
 * Implements the expand feature's action hooks. Most hooks record analytics through StyleAnalytics
 * and EventLogger, store the result image, and return to the all-feature screen with clear-top and
 * single-top flags. The start time is reset unless the feature was opened through the all-feature
 * key. logGenerateResult reads the SDK version from Koin, so Koin must be started and the module
 * initialized before it runs.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import app.analytics.AnalyticsKeys
import app.analytics.EventLogger
import app.analytics.EventTimer
import app.analytics.StyleAnalytics
import app.fitting.init.ModuleInitializer
import app.sdk.SdkVersionProvider
import com.elrino.beauty_full.common.expand.api.config.VslExpandActionConfig
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import org.koin.core.context.GlobalContext
import java.lang.ref.WeakReference

class ExpandActionConfig : VslExpandActionConfig {
    /**
     * Analytics run only when there is a path. The screen is relaunched with an ad either way,
     * provided the activity is still alive.
     */
    override fun backNavigationClick(
        path: String?,
        weakActivity: WeakReference<Activity>,
    ) {
        val activity = weakActivity.get() ?: return
        if (path != null) {
            StyleAnalytics.logAllFeatureViewFromStyle()
            StyleAnalytics.logBackFromStyle()
            // The start time is kept when featureOpenKey equals KEY_FEATURE_OPEN_ALL and reset for
            // any other key.
            if (AnalyticsKeys.featureOpenKey !=
                "KEY_FEATURE_OPEN_ALL"
            ) {
                StyleAnalytics.startTimeMillis = System.currentTimeMillis()
            }
        }
        AllFeatureActivity.AllFeatureLauncher.launchWithAd(
            activity,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            showAd = true,
        )
    }

    override fun actionAfterApprove(
        path: String?,
        pathOrigin: String?,
        weakActivity: WeakReference<Activity>,
        styleList: String,
        sdkVersion: String,
    ) {
        // The feature is recorded before the activity check, so it counts even when the activity
        // is already gone.
        StyleAnalytics.addFeature("outpainting")
        val activity = weakActivity.get() ?: return
        StyleAnalytics.logAllFeatureViewFromStyle()
        StyleAnalytics.logApplyClick("outpainting")
        StyleAnalytics.startTimeMillis = System.currentTimeMillis()
        if (path != null) {
            ImagePathStore.saveCurrentImage(path)
        }
        // Approval opens the all-feature list with the styles, then finishes the expand activity.
        ModuleInitializer.fittingConfig.openAllFeatureList(
            activity,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            styleList
        )
        activity.finish()
    }

    /**
     * Adds outpainting to the selected features before joining them, so the feature_name value
     * always includes it. For example, with fitting already selected it becomes the joined pair.
     */
    override fun logGenerateResult(
        status: String,
        failReason: String,
        timeToAction: Long,
        extra: String?,
    ) {
        StyleAnalytics.addFeature("outpainting")
        val feature = StyleAnalytics.joinSelectedFeatures()
        // Fails with IllegalStateException before logging if the module is uninitialized or Koin
        // has not started.
        check(ModuleInitializer.isInitialized) { "Module must be initialized first" }
        val sdkVersion = (GlobalContext.getOrNull()
            ?: error("KoinApplication has not been started")).get<SdkVersionProvider>().sdkVersion
        val option = ""
        val style = StyleAnalytics.joinSelectedStyles()
        EventLogger.logEvent(
            "generate_result",
            "feature_name" to feature,
            "sdk_version" to
                sdkVersion,
            "option" to option,
            "style" to style,
            "status" to status,
            "failed_reason" to failReason,
            "time_to_action" to timeToAction,
            "time_to_solution" to
                EventTimer.getInstance().elapsedSince("generate_result_time_to_solution"),
        )
    }

    override fun onBackClick() {
        StyleAnalytics.logBackClick()
    }

    /**
     * The style is added before logging, so later joined style lists include it. logChooseStyle
     * gets an empty option here.
     */
    override fun onExpandGenClick(
        screen: String,
        style: String,
    ) {
        StyleAnalytics
            .addStyle(style)
        StyleAnalytics.logGenClick(screen)
        StyleAnalytics.logChooseStyle("", style, screen)
    }

    override fun onFailure(
        activity: Activity,
        originImage: String,
        reason: String?,
    ) {
        // Uses the same start-time rule as backNavigationClick. After the all-feature screen
        // launches, the failing activity is finished.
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
}
