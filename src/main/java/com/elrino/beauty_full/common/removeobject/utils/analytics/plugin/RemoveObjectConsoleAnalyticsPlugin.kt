/*
 * Writes each received event to the Android debug log under the "Analytics" tag, using the event's
 * string form.
 */
package com.elrino.beauty_full.common.removeobject.utils.analytics.plugin

import android.util.Log
import com.elrino.beauty_full.common.removeobject.utils.analytics.RemoveObjectAnalyticsEvent

class RemoveObjectConsoleAnalyticsPlugin : RemoveObjectAnalyticsPlugin {
    override fun execute(event: RemoveObjectAnalyticsEvent) {
        Log.d("Analytics", "Received analytics event: $event")
    }
}
