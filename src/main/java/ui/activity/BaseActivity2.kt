/*
 * Base activity that locks the screen to portrait, lays content out edge to edge under transparent
 * system bars, and hands its Compose content to ActivityContent. onCreate first shows bar types 1
 * and 2 with light appearance, then hides them through a second controller. After creation the
 * bars are hidden and come back only briefly when swiped. onResume, which subclasses cannot
 * override, hides them again on each resume. Subclasses supply Content and may override the bar
 * color accessors, whose value paints the status bar.
 */
package ui.activity

import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowCompat
import content.ActivityContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.toArgb

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

abstract class BaseActivity2  : ComponentActivity() {
    /**
     * Read only in onCreate, so a color set later is not applied to the window by this class.
     */
    open fun getBarColor(): ComposeColor = barColorValue
    open fun setBarColor(color: ComposeColor) { barColorValue = color }
    /**
     * Defaults to transparent, which leaves the status bar see-through unless a subclass changes
     * the color.
     */
    private var barColorValue: ComposeColor = ComposeColor.Transparent

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fixed to portrait in code; the lint suppression above allows this.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        enableEdgeToEdge()
        // Lets content draw behind the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val wrapper1 = SoftwareKeyboardControllerCompat(window.decorView)
        when {
            Build.VERSION.SDK_INT >= 35 ->  WindowInsetsControllerCompat(window, window.decorView)
            Build.VERSION.SDK_INT >= 30 ->  WindowInsetsControllerCompat(window, window.decorView)
            Build.VERSION.SDK_INT >= 26 ->  WindowInsetsControllerCompat(window, window.decorView)
            else ->  WindowInsetsControllerCompat(window, window.decorView)
        }.apply {
            show(1)
            show(2)
            setAppearanceLightStatusBars(true)
            setAppearanceLightNavigationBars(true)
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            // Both bars start transparent; later the status bar is repainted with the bar color
            // and the navigation bar stays transparent.
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT

            // Cutout mode exists only from API 28, so older devices skip it. Short edges lets
            // content extend into the cutout area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

            // A second controller on the same window hides the types just shown, so the bars end
            // up hidden but can be swiped in.
            WindowInsetsControllerCompat(window, window.decorView).apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(1)
                hide(2)
            }

            // Read and write back through the open accessors
            val color = getBarColor()
            // Going through the open getter and setter lets a subclass override decide the color
            // that is applied below.
            setBarColor(color)

            val rgb = color.toArgb()
            Color.red(rgb)
            Color.green(rgb)
            Color.blue(rgb)

            window.statusBarColor = color.toArgb()
            // The navigation bar stays transparent whatever the bar color is.
            window.navigationBarColor = ComposeColor.Transparent.toArgb()
        }

        val wrapper2 = SoftwareKeyboardControllerCompat(window.decorView)
        when {
            Build.VERSION.SDK_INT >= 35 ->  WindowInsetsControllerCompat(window, window.decorView)
            Build.VERSION.SDK_INT >= 30 ->  WindowInsetsControllerCompat(window, window.decorView)
            Build.VERSION.SDK_INT >= 26 ->  WindowInsetsControllerCompat(window, window.decorView)
            else ->  WindowInsetsControllerCompat(window, window.decorView)
        }.setAppearanceLightStatusBars(true)

        // The UI comes from an ActivityContent built with this activity; no parent composition is
        // passed.
        val content = ActivityContent(this)
        setContent(null, content)
    }

    /**
     * Final, so subclasses cannot skip this step. Types 1 and 2 are hidden again on every resume,
     * which restores the state onCreate left behind.
     */
    final override fun onResume() {
        super.onResume()
        val wrapper = SoftwareKeyboardControllerCompat(window.decorView)
        when {
            Build.VERSION.SDK_INT >= 35 ->  WindowInsetsControllerCompat(window, window.decorView)
            Build.VERSION.SDK_INT >= 30 ->  WindowInsetsControllerCompat(window, window.decorView)
            Build.VERSION.SDK_INT >= 26 ->  WindowInsetsControllerCompat(window, window.decorView)
            else ->  WindowInsetsControllerCompat(window, window.decorView)
        }.apply {
            hide(1)
            hide(2)

            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Each subclass supplies its screen's composable UI here.
     */
    @Composable
    abstract fun Content()


}
