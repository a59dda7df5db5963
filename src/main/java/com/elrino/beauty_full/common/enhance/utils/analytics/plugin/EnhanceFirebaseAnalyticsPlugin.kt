/*
 * Forwards analytics events to Firebase Analytics under each event's own name. Only EventEnhance
 * events carry parameters, which are turned into a Bundle from their params pairs; every other
 * event is logged with a null bundle.
 */
package com.elrino.beauty_full.common.enhance.utils.analytics.plugin

import androidx.core.os.bundleOf
import com.elrino.beauty_full.common.enhance.utils.analytics.EnhanceAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics

class EnhanceFirebaseAnalyticsPlugin(
    private val firebaseAnalytics: FirebaseAnalytics
) : EnhanceAnalyticsPlugin {

    override fun execute(event: EnhanceAnalyticsEvent) {
        val bundle = when (event) {
            is EnhanceAnalyticsEvent.EventEnhance -> {
                // A missing value is replaced by its key
                val params = event.params.map { (key, value) ->
                    key to (value ?: key)
                }.toTypedArray()
                // Example: a params entry screen to null becomes a bundle value screen = "screen".
                bundleOf(*params)
            }
            else -> null
        }
        firebaseAnalytics.logEvent(event.eventName, bundle)
    }
}
