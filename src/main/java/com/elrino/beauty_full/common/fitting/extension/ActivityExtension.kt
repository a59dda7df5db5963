package com.elrino.beauty_full.common.fitting.extension

import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.SoftwareKeyboardControllerCompat
import android.app.Activity
import android.os.Build
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A bar is passed to the controller only when its flag is true. With the defaults only the
 * navigation bar is passed.
 */
fun Activity.hideSystemBar(hideStatusBar:  Boolean = false, hideNavigationBar: Boolean = true, isLightStatusBar: Boolean = true) {
    val windowInsetsController = WindowInsetsControllerCompat(this.window, this.window.decorView)
    windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    if (hideStatusBar) {
        windowInsetsController.hide(1)
    }
    if (hideNavigationBar) {
        windowInsetsController.hide( 2)
    }
    // Picks the platform-specific controller implementation for the running SDK level
    val keyboardController = SoftwareKeyboardControllerCompat(window.decorView)
    val sdkInt = Build.VERSION.SDK_INT
    // The checks run from the highest SDK down, so the first match wins. isLightStatusBar is
    // applied to whichever controller is chosen.
    when {
        sdkInt >= 35 -> WindowInsetsControllerCompat(window, window.decorView)
        sdkInt >= 30 -> WindowInsetsControllerCompat(window, window.decorView)
        sdkInt >= 26 -> WindowInsetsControllerCompat(window, window.decorView)
        else -> WindowInsetsControllerCompat(window, window.decorView)
    }.setAppearanceLightStatusBars(isLightStatusBar)

}

/**
 * The colour is resolved against this Activity's theme.
 */
fun Activity.setStatusBarColor(@ColorRes colorId: Int) {
    window.statusBarColor = ContextCompat.getColor(this, colorId)
}
