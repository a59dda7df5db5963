/*
 * Configures an Android Window's system bars for full-screen, edge-to-edge screens. On Android R
 * and later it uses the insets controller, and earlier it uses the deprecated systemUiVisibility
 * flags. Each method only changes the window passed in, so it takes effect for that window's
 * current state.
 */
package com.elrino.beauty_full.common.expand.utils

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elrino.beauty_full.common.enhance.utils.WindowDecorUtil
import com.elrino.beauty_full.common.enhance.utils.WindowInsetsUtil
import android.view.WindowInsetsController

object SystemUtils {

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window's content extend past the screen's decor, under the
     * system bars.
     */
    fun flagNoLimit(window: Window) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * Hides both status and navigation bars and makes the status bar transparent. On R and later,
     * a swipe brings the bars back for a short time. isDarkAppearance goes into
     * isAppearanceLightStatusBars, where true gives dark status bar icons.
     */
    fun setTransparentStatusBar(window: Window, isDarkAppearance: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            flagNoLimit(window)
            window.statusBarColor = Color.TRANSPARENT
            window.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // On older versions these flags hide both bars, while LAYOUT_STABLE keeps the layout
            // from jumping when they reappear.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            window.statusBarColor = Color.TRANSPARENT
        }
        val windowInsetsHelper = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsHelper.isAppearanceLightStatusBars = isDarkAppearance
    }

    /**
     * Hides only the navigation bar. On R and later, rootWindowInsets is null before the view is
     * attached, and the let then skips the inset read.
     */
    fun hideSystemNavigationBar(window: Window, isDarkAppearance: Boolean? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsets = WindowCompat.getInsetsController(window, window.decorView)
            windowInsets.hide(WindowInsetsCompat.Type.navigationBars())
            window.decorView.rootWindowInsets?.let {
                WindowInsetsUtil.readIgnoringVisibilityInsets(it)
            }
            WindowDecorUtil.enableDecorFitsSystemWindows(window)
        } else {
            // IMMERSIVE_STICKY makes a swipe reveal the bar only for a short time instead of
            // clearing the flag.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    // Hide the nav bar
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
        }

        // A null isDarkAppearance leaves the status bar icon color as it is.
        isDarkAppearance?.let {
            val windowInsets = WindowInsetsControllerCompat(window, window.decorView)
            windowInsets.isAppearanceLightStatusBars = isDarkAppearance
        }
    }
}
