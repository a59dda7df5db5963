/*
 * Sends a "generate_result" event for the beautify flow, built from the features, options and
 * styles collected in StyleAnalytics.
 */
package app.actions

import app.analytics.EventLogger
import app.analytics.EventTimer
import app.analytics.StyleAnalytics
import kotlin.Function5

class GenerateResultBatchLogger : Function5<String, String, String, String, Long, Unit> {
    override fun invoke(
        option: String,
        style: String,
        status: String,
        failReason: String,
        timeToAction: Long,
    ) {
        // Runs before the join below, so the beautify feature is recorded before feature_name is
        // built.
        StyleAnalytics.addFeature("beautify")
        // Options are joined with "|", so [hair, lips] becomes "hair|lips". time_to_solution is
        // read from the same EventTimer key that GenerateResultLogger uses.
        EventLogger.logEvent(
            "generate_result",
            "feature_name" to StyleAnalytics.joinSelectedFeatures(),
            "sdk_version" to "1.0.0-alpha10",
            "option" to StyleAnalytics.selectedOptions.joinToString("|"),
            "style" to StyleAnalytics.joinSelectedStyles(),
            "status" to status,
            "failed_reason" to failReason,
            "time_to_action" to timeToAction,
            "time_to_solution" to EventTimer.getInstance().elapsedSince("generate_result_time_to_solution"),
        )
    }
}
