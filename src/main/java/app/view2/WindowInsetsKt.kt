/*
 * Shows the system bars, hides the status or navigation bar as requested, and sets the light
 * status bar appearance from the animated flag.
 */
package app.view2

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun AppCompatActivity.applyInsetsVisibility(
    hideStatusBar: Boolean,
    hideNavigationBar: Boolean,
    animated: Boolean,
) {
    WindowInsetsControllerCompat(window, window.decorView).apply {
        // Showing all bars first undoes any earlier hiding, so a bar stays hidden only if its flag
        // is set on this call.
        show(WindowInsetsCompat.Type.systemBars())
        if (hideStatusBar) {
            hide(1)
        }
        if (hideNavigationBar) {
            hide(2)
        }
        // The last flag asks for light status bar appearance (dark icons).
        setAppearanceLightStatusBars(animated)
    }
}
