/*
 * Keeps one shared, nullable FirebaseAnalytics reference reachable through two properties that
 * read and write the same field.
 */
package app.update

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    var firebaseAnalytics: FirebaseAnalytics? = null

    /** The same instance as [firebaseAnalytics]. */
    var analytics: FirebaseAnalytics?
        get() = firebaseAnalytics
        set(value) {
            firebaseAnalytics = value
        }
}
