package com.elrino.beauty_full.common.beautify.core.data.source.firebase

import android.os.Bundle
import com.elrino.beauty_full.common.beautify.core.domain.model.TrackingEvent
import com.elrino.beauty_full.common.beautify.core.domain.repository.EventTracker
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/**
 * Base of the template trackers: the Firebase Analytics instance they log to, and the event's
 * params as a Bundle (whole numbers as long, fractions as double, anything else as its string).
 */
abstract class EventTrackerImpl : EventTracker {

    protected val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    protected fun getEventParams(event: TrackingEvent): Bundle {
        val bundle = Bundle()
        for ((key, value) in event.params) {
            when (value) {
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putDouble(key, value.toDouble())
                is Double -> bundle.putDouble(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
