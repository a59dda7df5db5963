package app.sandbox;

import com.facebook.appevents.InternalAppEventsLogger;

/**
 * Settings of the privacy-sandbox attribution trigger registration: whether it is enabled, the
 * logger it reports through and the endpoint triggers are registered at.
 */
public final class Settings {
    public static final Settings INSTANCE = new Settings();

    public static boolean registrationEnabled;
    public static InternalAppEventsLogger registrar;
    public static String triggerUrl;

    private Settings() {
    }
}
