package com.elrino.beauty_full.common.beautify.core.domain.repository

import com.elrino.beauty_full.common.beautify.core.domain.model.TrackingEvent

/**
 * Choose trackEventBeautify for beautify events; both accept the same TrackingEvent.
 */
interface EventTracker {
    /**
     * Track a event
     * @param event [TrackingEvent]
     */
    fun trackEvent(event: TrackingEvent)

    /**
     * Track a event beautify with key define
     */
    fun trackEventBeautify(event: TrackingEvent)
}
