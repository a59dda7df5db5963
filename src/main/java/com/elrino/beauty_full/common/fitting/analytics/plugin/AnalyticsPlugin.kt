/*
 * Declares the single hook that each analytics backend implements to receive events.
 */
package com.elrino.beauty_full.common.fitting.analytics.plugin

import com.elrino.beauty_full.common.fitting.analytics.AnalyticsEvent

interface AnalyticsPlugin {
    fun execute(event: AnalyticsEvent)
}
