package com.elrino.beauty_full.common.fitting.extension

import Oo000.Oo0OOOO0OO_2
import Oo000.OooOooO_2
import android.app.Activity
import android.os.Build
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A bar is passed to the controller only when its flag is true. With the defaults only the
 * navigation bar is passed.
 */
fun Activity.hideSystemBar(showStatusBar:  Boolean = false, showNavigationBar: Boolean = true, transientBehaviour: Boolean = true) {
    val windowInsetsController = Oo0OOOO0OO_2(this.window, this.window.decorView)
    windowInsetsController.OoO0o()
    if (showStatusBar) {
        windowInsetsController.Ooo0000o(1)
    }
    if (showNavigationBar) {
        windowInsetsController.Ooo0000o( 2)
    }
    // Picks the platform-specific controller implementation for the running SDK level
    val keyboardController = OooOooO_2(window.decorView)
    val sdkInt = Build.VERSION.SDK_INT
    // The checks run from the highest SDK down, so the first match wins. transientBehaviour is
    // applied to whichever controller is chosen.
    when {
        sdkInt >= 35 -> Oo0OOOO0OO_2.OOOO0O_2(window, keyboardController)
        sdkInt >= 30 -> Oo0OOOO0OO_2.oO0O00_2(window, keyboardController)
        sdkInt >= 26 -> Oo0OOOO0OO_2.OO0OO00O0o_2(window, keyboardController)
        else -> Oo0OOOO0OO_2.OoO0o_2(window, keyboardController)
    }.oO0O00(transientBehaviour)

}

/**
 * The colour is resolved against this Activity's theme.
 */
fun Activity.setStatusBarColor(@ColorRes colorId: Int) {
    window.statusBarColor = ContextCompat.getColor(this, colorId)
}
