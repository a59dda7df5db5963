/*
 * Wraps the VmPolicy builder call that permits unsafe intent launches, returning the builder it
 * gives back for chaining.
 */
package app.strictmode;

import android.os.StrictMode;

public final class StrictModeHelper {
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
