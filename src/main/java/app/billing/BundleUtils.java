/*
 * Static helpers for a one-entry string Bundle and a linear value map.
 */
package app.billing;

import android.os.Bundle;

public final class BundleUtils {

    public static Bundle singleStringBundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    /** Linear map: (input - inputBase) * base + output. */
    public static float scaleValue(float input, float inputBase, float base, float output) {
        // For input 3, inputBase 1, base 2 and output 5, the result is (3 - 1) * 2 + 5 = 9.
        return (input - inputBase) * base + output;
    }
}
