/*
 * Switches a window's system bars between shown, hidden and edge-to-edge states. There are two
 * paths: API 30 and newer go through insets controllers, and older releases set legacy
 * systemUiVisibility flags. Both public bar methods can finish by setting the light or dark
 * status-bar appearance through WindowInsetsControllerCompat. The methods are independent and
 * share no state, but each one overwrites flags an earlier call may have set on the same window.
 */
package com.elrino.beauty_full.common.removeobject.utils

import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import com.elrino.beauty_full.common.enhance.utils.WindowDecorUtil

object SystemUtils {

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen bounds, so content can
     * extend under the system bars.
     */
    fun flagNoLimit(window: Window) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * A null isLightStatusBar leaves bar appearance unchanged. Otherwise it selects light or dark
     * bar appearance.
     */
    fun hideSystemNavigationBar(window: Window, isLightStatusBar: Boolean? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val helper = WindowInsetsControllerCompat(window, window.decorView)
            // 2 is the navigation bars inset type
            helper.hide(2)
            WindowDecorUtil.enableDecorFitsSystemWindows(window)
        } else {
            // Before API 30, IMMERSIVE_STICKY lets a swipe bring the navigation bar back briefly,
            // after which it hides again. The assignment replaces every other visibility flag
            // already on the decor view.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        if (isLightStatusBar != null) {
            val decorViewWrapper = SoftwareKeyboardControllerCompat(window.decorView)
            val sdkInt = Build.VERSION.SDK_INT
            // picks the insets implementation matching the running API level
            when {
                // Every branch builds the same controller. Passing true to
                // setAppearanceLightStatusBars asks for dark status-bar icons that suit a light
                // background, and false asks for light icons.
                sdkInt >= 35 -> WindowInsetsControllerCompat(window, window.decorView)
                sdkInt >= 30 -> WindowInsetsControllerCompat(window, window.decorView)
                sdkInt >= 26 -> WindowInsetsControllerCompat(window, window.decorView)
                else -> WindowInsetsControllerCompat(window, window.decorView)
            }.setAppearanceLightStatusBars(isLightStatusBar)
        }
    }

    /**
     * Unlike hideSystemNavigationBar, this method always applies the status-bar appearance,
     * because isLightStatusBar cannot be null here.
     */
    fun setTransparentStatusBar(window: Window, isLightStatusBar: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.navigationBars())
            // Hidden bars reappear temporarily when the user swipes in from the screen edge.
            window.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // With false, content is drawn behind the system bars, so it shows through the
            // transparent status bar.
            window.setDecorFitsSystemWindows(false)
            window.statusBarColor = android.graphics.Color.TRANSPARENT
        } else {
            // The legacy path also sets FULLSCREEN, which hides the status bar itself, not just
            // the navigation bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            window.statusBarColor = android.graphics.Color.TRANSPARENT
        }
        val decorViewWrapper = SoftwareKeyboardControllerCompat(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        // picks the insets implementation matching the running API level
        when {
            sdkInt >= 35 -> WindowInsetsControllerCompat(window, window.decorView)
            sdkInt >= 30 -> WindowInsetsControllerCompat(window, window.decorView)
            sdkInt >= 26 -> WindowInsetsControllerCompat(window, window.decorView)
            else -> WindowInsetsControllerCompat(window, window.decorView)
        }.setAppearanceLightStatusBars(isLightStatusBar)
    }

}
