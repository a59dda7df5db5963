/*
 * Defines the single callback that each analytics backend implements to receive events.
 */
package com.elrino.beauty_full.common.removeobject.utils.analytics.plugin

import com.elrino.beauty_full.common.removeobject.utils.analytics.RemoveObjectAnalyticsEvent

interface RemoveObjectAnalyticsPlugin {
    fun execute(event: RemoveObjectAnalyticsEvent)
}
