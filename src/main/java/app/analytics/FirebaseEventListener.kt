package app.analytics

import androidx.core.os.bundleOf
import app.listener.EventListener
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends each event that EventLogger logs to Firebase Analytics, as the feature modules' Firebase
 * plugins do: a null param value goes as its own key.
 */
class FirebaseEventListener(private val firebaseAnalytics: FirebaseAnalytics) : EventListener {
    override fun onEvent(event: AnalyticsEvent) {
        val named = event as AnalyticsEvent.NamedEvent
        firebaseAnalytics.logEvent(named.eventName, bundleOf(*named.params.map { it.key to (it.value ?: it.key) }.toTypedArray()))
    }
}
