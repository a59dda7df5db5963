/*
 * Analytics plugin that writes each received event to the debug log under a fixed tag and sends it
 * nowhere else.
 */
package com.elrino.beauty_full.common.fitting.analytics.plugin

import com.elrino.beauty_full.common.fitting.analytics.AnalyticsEvent
import app.logging.Logger

internal class ConsoleAnalyticsPlugin : AnalyticsPlugin {
    override fun execute(event: AnalyticsEvent) {
        Logger.setTag("ConsoleAnalyticsPlugin")
        Logger.logDebug("Received analytics event: $event")
    }
}
