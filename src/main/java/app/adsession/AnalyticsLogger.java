/*
 * Static wrapper that forwards a named event with its bundle to Firebase Analytics; the analytics
 * field must be set before any call.
 */
package app.adsession;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {
    public static FirebaseAnalytics analytics;

    public static void logEvent(Bundle bundle, String eventName) {
        analytics.logEvent(eventName, bundle);
    }
}
