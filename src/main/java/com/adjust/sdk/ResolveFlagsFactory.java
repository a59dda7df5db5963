/*
 * Builds PackageManager.ResolveInfoFlags with value 0, meaning no resolve flags.
 */
package com.adjust.sdk;

import android.content.pm.PackageManager;

public final class ResolveFlagsFactory {
    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
