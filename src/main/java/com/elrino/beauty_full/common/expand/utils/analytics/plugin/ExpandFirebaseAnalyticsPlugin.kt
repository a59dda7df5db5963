/*
 * Plugin that forwards events to Firebase Analytics. It turns the params of EventExpand events
 * into a Bundle and logs all other event types by name with no parameters.
 */
package com.elrino.beauty_full.common.expand.utils.analytics.plugin

import androidx.core.os.bundleOf
import com.elrino.beauty_full.common.expand.utils.analytics.ExpandAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics

class ExpandFirebaseAnalyticsPlugin(
    private val firebaseAnalytics: FirebaseAnalytics
) : ExpandAnalyticsPlugin {

    override fun execute(
        event: ExpandAnalyticsEvent,
    ) {
        val bundle = when (event) {
            is ExpandAnalyticsEvent.EventExpand -> {
                // A null param value is replaced by its own key, so every key reaches Firebase
                // with a value.
                bundleOf(
                    *event.params.mapNotNull { (key, value) ->
                        key to (value ?: key)
                    }.toTypedArray()
                )
            }

            else -> null
        }

        firebaseAnalytics.logEvent(
            event.eventName,
            bundle
        )
    }
}
