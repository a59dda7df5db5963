/*
 * Sets up shared ad and analytics state when the application process starts. onCreate builds a
 * fresh AdState with defaults and links it back to this application, stores the install time once,
 * hands a FirebaseAnalytics instance to AnalyticsLogger, and loads the saved total revenue into
 * AppState.
 */
package app.application;

import app.adsession.AnalyticsLogger;

import app.ads.state.AdState;

import app.theme.AppState;

import io.zip.BaseApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public abstract class AdApplication extends BaseApplication {
    public AdState state;

    @Override
    public void onCreate() {
        super.onCreate();
        new ArrayList<>();
        // A new AdState starts each launch with no listeners, not started, not ready and not
        // paused, so none of these flags survive a restart.
        AdState adState = new AdState();
        adState.tag = "";
        adState.paused = false;
        adState.listeners = new ArrayList<>();
        adState.started = false;
        adState.ready = false;
        adState.application = this;
        state = adState;
        // Record the install time only on the first launch.
        if (getSharedPreferences("elrino_ad_pref", MODE_PRIVATE).getLong("KEY_INSTALL_TIME", 0) == 0) {
            // A stored value is nonzero, so later launches skip this write and keep the first
            // install time.
            getSharedPreferences("elrino_ad_pref", MODE_PRIVATE).edit().putLong("KEY_INSTALL_TIME", System.currentTimeMillis()).apply();
        }
        AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(this);
        // Falls back to 0 when the revenue key has never been saved.
        AppState.totalIdRev = getSharedPreferences(
                        "elrino_ad_pref",
                        MODE_PRIVATE)
                        .getFloat(
                                "KEY_CURRENT_TOTAL_REVENUE_001_AD",
                                .0f);
    }
}
