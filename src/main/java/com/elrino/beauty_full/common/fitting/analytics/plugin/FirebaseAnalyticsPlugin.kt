/*
 * Forwards analytics events to Firebase Analytics under their event names. Only
 * AnalyticsEvent.Event instances carry parameters, which are converted into a Bundle; any other
 * kind of event is logged with no parameters.
 */
package com.elrino.beauty_full.common.fitting.analytics.plugin

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elrino.beauty_full.common.fitting.analytics.AnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseAnalyticsPlugin(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsPlugin {
    override fun execute(event: AnalyticsEvent) {
        val bundle: Bundle? = if (event is AnalyticsEvent.Event) {
            // A missing value falls back to its key
            val pairs = event.params
                .map { (key, value) ->
                    key to (value ?: key)
                }
                .toList()
                .toTypedArray()
            // For example, params {"screen" to null} produce a bundle holding screen = "screen".
            bundleOf(*pairs)
        } else {
            null
        }
        firebaseAnalytics.logEvent(event.eventName, bundle)
    }
}
