/*
 * Logs a style_view analytics event for the given option name, with the saved feature name and a
 * fixed source of option.
 */
package app.actions

import app.analytics.StyleAnalytics
import app.analytics.EventLogger

class AdContent : (String) -> Unit {
    override fun invoke(option: String) {
        val analytics = StyleAnalytics
        EventLogger.logEvent(
            "style_view",
            "feature_name" to analytics.getSavedFeatureName(),
            "sdk_version" to "1.0.0-alpha10",
            "source" to "option",
            "option_name" to option
        )
    }
}
