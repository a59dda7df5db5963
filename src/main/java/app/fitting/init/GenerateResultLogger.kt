/*
 * Reports the outcome of a fitting generation as a generate_result analytics event. The event
 * combines the passed status, failure reason and timing with the selected features and styles, and
 * with an SDK version resolved from the global Koin container.
 */
package app.fitting.init

import app.analytics.EventLogger
import app.analytics.EventTimer
import app.analytics.StyleAnalytics
import app.sdk.SdkVersionProvider
import com.elrino.beauty_full.common.fitting.listener.OnLogGenerateResult

class GenerateResultLogger : OnLogGenerateResult {

    override fun logGenerateResult(
        option: String,
        style: String,
        status: String,
        failReason: String,
        timeToAction: Long
    ) {
        // Registers fitting before the join, so the feature_name value includes it.
        StyleAnalytics.addFeature("fitting")
        val featureName = "feature_name" to StyleAnalytics.joinSelectedFeatures()
        if (!ModuleInitializer.initialized) {
            throw IllegalStateException("Module must be initialized first")
        }
        // Throws when Koin was never started, because the SDK version provider is resolved from
        // it.
        val koinApplication = org.koin.core.context.GlobalContext.getKoinApplicationOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        val sdkVersion = (koinApplication.koin.get<SdkVersionProvider>(
            SdkVersionProvider::class, null, null
        ) as SdkVersionProvider).sdkVersion
        EventLogger.logEvent(
            "generate_result",
            featureName,
            "sdk_version" to sdkVersion,
            "option" to "",
            "style" to StyleAnalytics.joinSelectedStyles(),
            "status" to status,
            "failed_reason" to failReason,
            "time_to_action" to timeToAction,
            "time_to_solution" to EventTimer.getInstance()
                .elapsedSince("generate_result_time_to_solution")
        )
    }

}
