/*
 * Contract for analytics plugins: execute takes one ExpandAnalyticsEvent per call.
 */
package com.elrino.beauty_full.common.expand.utils.analytics.plugin

import com.elrino.beauty_full.common.expand.utils.analytics.ExpandAnalyticsEvent

interface ExpandAnalyticsPlugin {
    fun execute(event: ExpandAnalyticsEvent)
}
