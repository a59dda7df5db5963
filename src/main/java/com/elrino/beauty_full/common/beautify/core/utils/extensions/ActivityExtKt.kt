package com.elrino.beauty_full.common.beautify.core.utils.extensions

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elrino.beauty_full.common.beautify.core.ui.base.TypeInsets

/**
 * Lets the content draw into the display cutout area (API 28 and above).
 */
fun Activity.displayCutout() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

/**
 * Hides the status and/or navigation bar (they come back transiently on a swipe) and sets the
 * status bar icons light or dark.
 */
fun Activity.hideSystemBar(
    isHideStatusBar: Boolean,
    isHideNavigationBar: Boolean,
    isLightStatusBar: Boolean
) {
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    if (isHideStatusBar) controller.hide(WindowInsetsCompat.Type.statusBars())
    if (isHideNavigationBar) controller.hide(WindowInsetsCompat.Type.navigationBars())
    controller.isAppearanceLightStatusBars = isLightStatusBar
}

/**
 * Pads the view by the insets of the chosen bars on every insets dispatch; the insets are passed
 * on unconsumed.
 */
fun Activity.insetPaddingSystemBar(view: View, type: TypeInsets) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(
            when (type) {
                TypeInsets.StatusBar -> WindowInsetsCompat.Type.statusBars()
                TypeInsets.NavigationBar -> WindowInsetsCompat.Type.navigationBars()
                TypeInsets.SystemBar -> WindowInsetsCompat.Type.systemBars()
            }
        )
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}

fun Activity.setStatusBarColor(@ColorRes colorId: Int) {
    window.statusBarColor = ContextCompat.getColor(this, colorId)
}
