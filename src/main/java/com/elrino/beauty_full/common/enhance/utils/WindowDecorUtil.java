/*
 * Sets the window's decor to fit system windows, so content is laid out inside the system bars.
 */
package com.elrino.beauty_full.common.enhance.utils;

import android.view.Window;

public final class WindowDecorUtil {
    public static void enableDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(true);
    }
}
