/*
 * Sends tracking events to Firebase Analytics under each event's own name. The parameters come
 * from getEventParams, plus two fixed string tags. The two methods differ only in the feature_name
 * value, so the two kinds of event can be told apart in the logged data.
 */
package com.elrino.beauty_full.common.beautify.template1.data.source.firebase

import com.elrino.beauty_full.common.beautify.core.data.source.firebase.EventTrackerImpl
import com.elrino.beauty_full.common.beautify.core.domain.model.TrackingEvent

internal class EventTrackerImplV1 : EventTrackerImpl() {

    override fun trackEvent(event: TrackingEvent) {
        // The tags are put after getEventParams fills the bundle, so any feature_name or
        // sdk_version it already holds is overwritten by these values.
        val params = getEventParams(event).apply {
            putString(
                "feature_name", "beautify_plus"
            )
            putString(
                "sdk_version", "1.1.0"
            )
        }
        firebaseAnalytics.logEvent(
            event.name,
            params
        )
    }

    override fun trackEventBeautify(event: TrackingEvent) {
        val params = getEventParams(event).apply {
            putString(
                "feature_name", "beautify"
            )
            putString(
                "sdk_version", "1.1.0"
            )
        }
        firebaseAnalytics.logEvent(
            event.name,
            params
        )
    }
}
