/*
 * Offers a warning-log helper that appends a number to a message, and a callback that calls
 * AllocationMonitor.create when given true.
 */
package app.util2;

import android.util.Log;

import app.monitor.AllocationMonitor;

import com.facebook.internal.oOOOO_2;

public final class WarningListener implements oOOOO_2.Ooo0000o_2 {
    public static void logWarning(int value, String message, String tag) {
        // Logs message immediately followed by value, under tag.
        Log.w(tag, new StringBuilder(message).append(value).toString());
    }

    @Override
    public void OoO0o(boolean enabled) {
        if (enabled) {
            AllocationMonitor.create();
        }
    }
}
