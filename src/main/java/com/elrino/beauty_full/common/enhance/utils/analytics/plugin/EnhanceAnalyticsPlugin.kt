/*
 * Contract that each analytics plugin implements to receive and handle one EnhanceAnalyticsEvent.
 */
package com.elrino.beauty_full.common.enhance.utils.analytics.plugin

import com.elrino.beauty_full.common.enhance.utils.analytics.EnhanceAnalyticsEvent

interface EnhanceAnalyticsPlugin {

    fun execute(event: EnhanceAnalyticsEvent)
}
