/*
 * Groups unrelated callbacks and helpers. A Converter casts its argument to v4 and passes it to
 * b_2.ooooO. A feature callback prepares Settings for privacy-sandbox registration when the
 * feature is enabled. There is also a debug-log helper that appends a number to a message, and a
 * reader that takes an IObjectWrapper binder out of a Parcel.
 */
package app.util2;

import android.os.Parcel;
import android.util.Log;

import app.function.Converter;
import app.sandbox.Settings;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.v4;
import com.facebook.FacebookSdk;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.dynamic.IObjectWrapper;

import fensatix.CrashReporter;

public final class DebugLogger implements Converter, FeatureManager.Callback {
    @Override // app.function.Converter
    public Object apply(Object obj) {
        return b_2.ooooO((v4)obj);
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean enabled) {
        if (enabled) {
            Settings settings = Settings.INSTANCE;
            // Setup runs only while CrashReporter has not flagged Settings. Any throwable is
            // reported rather than propagated, so the fields may be left partly set.
            if (!CrashReporter.isReported(Settings.class)) {
                try {
                    Settings.registrationEnabled = true;

                    Settings.registrar = new InternalAppEventsLogger(FacebookSdk.getApplicationContext());

                    StringBuilder Sb = new StringBuilder();
                    Sb.append("https://www.");
                    Sb.append(FacebookSdk.getFacebookDomain());
                    Sb.append("/privacy_sandbox/mobile/register/trigger");
                    Settings.triggerUrl = Sb.toString();
                } catch (Throwable throwable) {
                    CrashReporter.report(Settings.class, throwable);
                }
            }

        }
    }

    /**
     * Appends i directly after message, so message "count=" with i 3 logs "count=3" at debug
     * level.
     */
    public static void logDebug(int i, String message, String tag) {
        StringBuilder Sb = new StringBuilder(message);
        Sb.append(i);
        Log.d(tag, Sb.toString());
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper Stub = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the read, so callers must not touch it afterwards.
        parcel.recycle();
        return Stub;
    }
}
