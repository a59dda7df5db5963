/*
 * Forwards events to Firebase Analytics. Parameters are copied into a Bundle only for
 * EventRemoveObject; any other event type is logged by name with a null bundle.
 */
package com.elrino.beauty_full.common.removeobject.utils.analytics.plugin

import com.elrino.beauty_full.common.removeobject.utils.analytics.RemoveObjectAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.os.bundleOf

class RemoveObjectFirebaseAnalyticsPlugin(private val firebaseAnalytics: FirebaseAnalytics) : RemoveObjectAnalyticsPlugin {
    override fun execute(event: RemoveObjectAnalyticsEvent) {
        val bundle = (event as? RemoveObjectAnalyticsEvent.EventRemoveObject)?.params
            ?.map {
                // A null value is replaced by its own key, so a status entry of null is sent as
                // status="status".
                it.key to (it.value ?: it.key)
            }?.toTypedArray()?.let { bundleOf(*it) }

        firebaseAnalytics.logEvent(event.eventName, bundle)
    }
}
