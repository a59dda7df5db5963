package app.ui.window

import android.os.Build
import androidx.fragment.app.Fragment
import viewtree.DecorViewWrapper
import viewtree.WindowInsetsHelper

/**
 * Applies one light setting to both the status and navigation bars; requireActivity throws if the
 * fragment is not attached.
 */
fun Fragment.applyLightStatusBars(light: Boolean) {
    val window = requireActivity().window
    val decorView = DecorViewWrapper(window.decorView)
    // Pick the controller implementation matching the running API level
    val controller: WindowInsetsHelper.Controller = when {
        // Keep these checks in descending order: the first match wins, so a lower bound placed
        // first would hide the newer controllers.
        Build.VERSION.SDK_INT >= 35 -> WindowInsetsHelper.Api35Controller(window, decorView)
        Build.VERSION.SDK_INT >= 30 -> WindowInsetsHelper.Api30Controller(window, decorView)
        Build.VERSION.SDK_INT >= 26 -> WindowInsetsHelper.Api26Controller(window, decorView)
        else -> WindowInsetsHelper.DefaultController(window, decorView)
    }
    controller.setLightStatusBars(light)
    controller.setLightNavigationBars(light)
}
