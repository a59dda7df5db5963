/*
 * Logs tracking events to Firebase Analytics. It adds a feature name and an SDK version string to
 * the parameters produced by the base class before each event is sent.
 */
package com.elrino.beauty_full.common.beautify.template2.data.source.firebase

import android.util.Log
import com.elrino.beauty_full.common.beautify.core.data.source.firebase.EventTrackerImpl
import com.elrino.beauty_full.common.beautify.core.domain.model.TrackingEvent

class EventTrackerImplV2 : EventTrackerImpl() {
    override fun trackEvent(event: TrackingEvent) {
        val params = getEventParams(event)
        params.putString("feature_name", "beautify")
        params.putString("sdk_version", "1.0.0-alpha10")
        // Writes the event name and the full parameter set to logcat under the tag "TAG" on every
        // call.
        Log.d("TAG", "trackEvent: ${event.name} - $params")
        firebaseAnalytics.logEvent(event.name, params)
    }

    /**
     * This differs from trackEvent only in the version string it sends and in skipping the debug
     * log.
     */
    override fun trackEventBeautify(event: TrackingEvent) {
        val params = getEventParams(event)
        params.putString("feature_name", "beautify")
        params.putString("sdk_version", "1.2.0")
        firebaseAnalytics.logEvent(event.name, params)
    }
}
