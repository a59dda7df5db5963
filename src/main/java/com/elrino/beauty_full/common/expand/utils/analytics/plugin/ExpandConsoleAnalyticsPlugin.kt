/*
 * Plugin that logs each event's string form to Logcat at debug level under the Analytics tag.
 */
package com.elrino.beauty_full.common.expand.utils.analytics.plugin

import android.util.Log
import com.elrino.beauty_full.common.expand.utils.analytics.ExpandAnalyticsEvent

class ExpandConsoleAnalyticsPlugin : ExpandAnalyticsPlugin {
    override fun execute(event: ExpandAnalyticsEvent) {
        Log.d("Analytics", "Received analytics event: $event")
    }
}
