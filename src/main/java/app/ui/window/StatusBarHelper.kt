package app.ui.window

import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/**
 * Applies one light setting to both the status and navigation bars; requireActivity throws if the
 * fragment is not attached.
 */
fun Fragment.applyLightStatusBars(light: Boolean) {
    val window = requireActivity().window
    // The compat controller picks the implementation matching the running API level
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    controller.setAppearanceLightStatusBars(light)
    controller.setAppearanceLightNavigationBars(light)
}
