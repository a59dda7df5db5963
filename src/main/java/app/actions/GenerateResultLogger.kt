/*
 * Sends a "generate_result" event for the given feature. The SDK version comes from the
 * SdkVersionProvider registered in Koin, and the time to solution comes from the shared EventTimer
 * key.
 */
package app.actions

import app.analytics.EventLogger
import app.analytics.EventTimer
import app.analytics.StyleAnalytics
import app.fitting.init.ModuleInitializer
import app.sdk.SdkVersionProvider
import org.koin.core.context.GlobalContext

class GenerateResultLogger : Function6<String, String, String, String, String, Long, Unit> {
    override fun invoke(
        featureName: String,
        option: String,
        style: String,
        status: String,
        failReason: String,
        timeToAction: Long,
    ) {
        // The feature is recorded and the feature list joined before the initialization check, so
        // both happen even when the check throws.
        StyleAnalytics.addFeature(featureName)
        val featurePair = "feature_name" to StyleAnalytics.joinSelectedFeatures()
        // The SDK version is resolved through Koin, which needs the module set up first
        if (!ModuleInitializer.isInitialized) {
            throw IllegalStateException("Module must be initialized first")
        }
        val koin = GlobalContext.get()
        // The option is always sent empty; status, failure reason and time to action are passed
        // through unchanged.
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
