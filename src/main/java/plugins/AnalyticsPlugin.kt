package plugins

import androidx.core.os.bundleOf
import app.event.Event
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends each event to Firebase Analytics: a GenerateEvent as "generate" with its params (null
 * values left out).
 */
class AnalyticsPlugin(private val firebaseAnalytics: FirebaseAnalytics) : EventPlugin {
    override fun log(event: Event) {
        when (event) {
            is Event.GenerateEvent -> firebaseAnalytics.logEvent(
                "generate",
                bundleOf(*event.params.filterValues { it != null }.toList().toTypedArray())
            )
        }
    }
}
