/*
 * Sends analytics events to Firebase Analytics by copying a string map into a Bundle. It also
 * keeps a start time for the generate click.
 */
package com.elrino.beauty_full.common.beautify.core.analytics

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

object TrackingManager {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    var timeStartClickGen: Long = 0

    fun init() {
        firebaseAnalytics = Firebase.analytics
    }

    fun logEventWithMultiParams(eventName: String, params: Map<String, String>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        // init must have run before this, or reading the lateinit field throws.
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun setTimeStart() {
        timeStartClickGen = System.currentTimeMillis()
    }

}
