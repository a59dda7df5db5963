package fullscreen

import app.config2.SystemConfig2

/**
 * System bar config of full-screen ad screens: both bars hidden.
 */
object FullScreenThemeFactory {
    fun create(): SystemConfig2 = SystemConfig2(
        isLightStatusBar = false,
        isHideStatusBar = true,
        isHideNavigationBar = true
    )
}
