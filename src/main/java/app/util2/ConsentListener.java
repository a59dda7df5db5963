/*
 * Supplies a prefix-then-number string helper and a callback that, when given true, sets
 * GpsTopicsManager.initialized unless CrashReporter.isReported already returns true for that
 * class.
 */
package app.util2;

import app.gps.GpsTopicsManager;
import app.holder.LazyHolder;

import com.facebook.internal.oOOOO_2;

import fensatix.CrashReporter;

public final class ConsentListener implements oOOOO_2.Ooo0000o_2 {
    /**
     * Builds the result with a StringBuilder, so append(5, "id=") gives "id=5".
     */
    public static String append(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    @Override
    public void OoO0o(boolean enabled) {
        if (enabled) {
            LazyHolder holder = GpsTopicsManager.INSTANCE;
            if (!CrashReporter.isReported(GpsTopicsManager.class)) {
                // Any throwable while setting the flag goes to CrashReporter instead of
                // propagating.
                try {
                    GpsTopicsManager.initialized.set(true);
                } catch (Throwable throwable) {
                    CrashReporter.report(GpsTopicsManager.class, throwable);
                }
            }
        }
    }
}
