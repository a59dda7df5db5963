/*
 * Handles the enhance feature's callbacks: it records style, feature and click events in
 * StyleAnalytics and sends the user back to the all-feature screen after approval, failure or back
 * navigation. Callbacks tied to a screen reach the activity only through a WeakReference and skip
 * all screen work once it has been collected. logGenerateResult needs ModuleInitializer
 * initialized and Koin started before it is called.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import app.analytics.EventLogger
import app.analytics.EventTimer
import app.analytics.AnalyticsKeys as FeatureOpenState
import app.analytics.StyleAnalytics
import app.fitting.init.ModuleInitializer
import app.sdk.SdkVersionProvider
import com.elrino.beauty_full.common.enhance.api.config.VslEnhanceActionConfig
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import java.lang.ref.WeakReference

internal class EnhanceActionConfigImpl : VslEnhanceActionConfig {

    /**
     * Records "enhance" as the chosen style, then logs the generate click and a style choice with
     * empty values for the given screen.
     */
    override fun onGenEnhanceClick(screen: String) {
        StyleAnalytics.addStyle("enhance")
        StyleAnalytics.logGenClick(screen)
        StyleAnalytics.logChooseStyle("", "", screen)
    }

    override fun onFailure(
        activity: Activity,
        originImage: String,
        genAction: String?
    ) {
        // The start time is reset only when the feature-open key is anything other than
        // KEY_FEATURE_OPEN_ALL.
        if (FeatureOpenState.featureOpenKey != "KEY_FEATURE_OPEN_ALL") {
            val sdkVersion: String = StyleAnalytics.sdkVersion
            StyleAnalytics.startTimeMillis = System.currentTimeMillis()
        }
        // CLEAR_TOP with SINGLE_TOP reuses an all-feature activity already in the task and drops
        // the screens above it, instead of stacking a new copy; finish() then closes this screen
        // as well.
        AllFeatureActivity.AllFeatureLauncher.launchWithAd(
            activity,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        activity.finish()
    }

    override fun actionAfterApprove(
        currentPath: String?,
        originPath: String?,
        weakActivity: WeakReference<Activity>,
        feature: String,
        optionType: String,
        styleList: String,
        sdkVersion: String
    ) {
        // The feature is added even when the activity has been collected; everything below runs
        // only while the activity is still reachable.
        StyleAnalytics.addFeature("enhance")
        weakActivity.get()?.apply {
            StyleAnalytics.logAllFeatureViewFromStyle()
            StyleAnalytics.logApplyClick("enhance")
            StyleAnalytics.startTimeMillis = System.currentTimeMillis()
            // A null current path skips saving but still opens the all-feature screen.
            currentPath?.let {
                ImagePathStore.saveCurrentImage(it)
            }
            ModuleInitializer.fittingConfig.openAllFeatureList(
                this,
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                styleList
            )
            finish()
        }

    }

    override fun logGenerateResult(
        status: String,
        failReason: String,
        timeToAction: Long
    ) {
        // addFeature runs before the initialization checks, so the feature is recorded even when
        // the call then throws.
        StyleAnalytics.addFeature("enhance")
        val featureName = "feature_name" to StyleAnalytics.joinSelectedFeatures()
        if (!ModuleInitializer.isInitialized) {
            throw IllegalStateException("Module must be initialized first")
        }
        // The SDK version comes from the Koin root scope with no qualifier and no parameters; if
        // no Koin application exists, the call throws and no event is logged.
        val koinApp = org.koin.core.context.GlobalContext.getKoinApplicationOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        // time_to_solution is the time elapsed since the generate_result_time_to_solution mark on
        // the shared EventTimer; option is always sent empty.
        EventLogger.logEvent(
            "generate_result",
            featureName,
            "sdk_version" to (koinApp.koin.scopeRegistry.rootScope.get(
                SdkVersionProvider::class,
                null,
                null
            ) as SdkVersionProvider).sdkVersion,
            "option" to "",
            "style" to StyleAnalytics.joinSelectedStyles(),
            "status" to status,
            "failed_reason" to failReason,
            "time_to_action" to timeToAction,
            "time_to_solution" to EventTimer.getInstance().elapsedSince("generate_result_time_to_solution")
        )
    }

    override fun onBackClick() {
        StyleAnalytics.logBackClick()
    }


    override fun backNavigationClick(
        currentPath: String?,
        weakActivity: WeakReference<Activity>
    ) {
        // Analytics and the time reset need a non-null path, but the all-feature screen opens with
        // an ad whenever the activity is alive; unlike the other exits, this one does not finish
        // the activity.
        weakActivity.get()?.apply {
            currentPath?.let {
                StyleAnalytics.logAllFeatureViewFromStyle()
                StyleAnalytics.logBackFromStyle()
                if (FeatureOpenState.featureOpenKey != "KEY_FEATURE_OPEN_ALL") {
                    StyleAnalytics.startTimeMillis = System.currentTimeMillis()
                }
            }
            AllFeatureActivity.AllFeatureLauncher.launchWithAd(
                this,
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                showAd = true
            )
        }
    }
}
