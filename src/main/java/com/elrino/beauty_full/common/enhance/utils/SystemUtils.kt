package com.elrino.beauty_full.common.enhance.utils

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowInsetsController
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Adjusts system bar visibility and appearance. API 30+ uses the WindowInsets APIs, older levels
 * use the deprecated systemUiVisibility flags.
 */
object SystemUtils {

    /**
     * Hides the system navigation bar and optionally changes the bar appearance.
     *
     * @param window The Window to apply the changes to
     * @param logic Light appearance flag for the bars; null leaves the appearance unchanged
     */
    fun hideSystemNavigationBar(window: Window, logic: Boolean? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val root = window.decorView
            val insetsHelper = WindowInsetsControllerCompat(window, root)
            insetsHelper.hide(WindowInsets.Type.navigationBars())
            window.decorView.rootWindowInsets?.let { WindowInsetsUtil.readIgnoringVisibilityInsets(it) }
            WindowDecorUtil.enableDecorFitsSystemWindows(window)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        // With null, only visibility changes and the bar appearance is left as it is.
        if (logic != null) {
            val keyboardController = SoftwareKeyboardControllerCompat(window.decorView)
            val sdkInt = Build.VERSION.SDK_INT
            // Picks the implementation matching the running API level
            when {
                // Branches run from highest API level down, because each one matches every level
                // above its bound.
                sdkInt >= 35 -> WindowInsetsControllerCompat(window, window.decorView)
                sdkInt >= Build.VERSION_CODES.R -> WindowInsetsControllerCompat(window, window.decorView)
                sdkInt >= Build.VERSION_CODES.O -> WindowInsetsControllerCompat(window, window.decorView)
                else -> WindowInsetsControllerCompat(window, window.decorView)
            }.setAppearanceLightStatusBars(logic)
        }
    }

    /**
     * Makes the status bar transparent and changes the bar appearance.
     *
     * @param window The Window to apply changes to
     * @param logic Light appearance flag for the bars
     */
    fun setTransparentStatusBar(
        window: Window,
        logic: Boolean,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // insetsController can be null, so both calls are skipped when there is none.
            window.insetsController?.hide(WindowInsets.Type.navigationBars())
            window.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            window.setDecorFitsSystemWindows(false)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // Lets the window draw under the bars, so the transparent status bar shows content
            // behind it.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            )
            window.statusBarColor = Color.TRANSPARENT
        }
        val keyboardController = SoftwareKeyboardControllerCompat(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        // Picks the implementation matching the running API level
        when {
            sdkInt >= 35 -> WindowInsetsControllerCompat(window, window.decorView)
            sdkInt >= Build.VERSION_CODES.R -> WindowInsetsControllerCompat(window, window.decorView)
            sdkInt >= Build.VERSION_CODES.O -> WindowInsetsControllerCompat(window, window.decorView)
            else -> WindowInsetsControllerCompat(window, window.decorView)
        }.setAppearanceLightStatusBars(logic)
    }
    /**
     * Sets the no-limits flag on every API level, with no visibility change.
     */
    fun flagNoLimit(window: Window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}
