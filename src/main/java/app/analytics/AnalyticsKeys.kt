/*
 * Holds a mutable feature-open key and an open timestamp that defaults to 0 milliseconds.
 */
package app.analytics

object AnalyticsKeys {
    var featureOpenKey: String = "KEY_FEATURE_OPEN_ALL"
    var openTimeMillis: Long = 0L
}
