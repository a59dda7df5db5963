/*
 * Analytics plugin that writes every received event to the debug log under the Analytics tag,
 * using the event's string form.
 */
package com.elrino.beauty_full.common.enhance.utils.analytics.plugin

import android.util.Log
import com.elrino.beauty_full.common.enhance.utils.analytics.EnhanceAnalyticsEvent

class EnhanceConsoleAnalyticsPlugin: EnhanceAnalyticsPlugin {
    override fun execute(event: EnhanceAnalyticsEvent) {
        Log.d("Analytics", "Received analytics event: $event")
    }
}
