/*
 * Queries the insets for type mask 2, ignoring visibility, and discards the returned value.
 */
package com.elrino.beauty_full.common.enhance.utils;

import android.view.WindowInsets;

public final class WindowInsetsUtil {
    public static void readIgnoringVisibilityInsets(WindowInsets windowInsets) {
        windowInsets.getInsetsIgnoringVisibility(2);
    }
}
