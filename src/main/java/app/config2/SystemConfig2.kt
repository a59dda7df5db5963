/*
 * Holds the system bar settings; by default the status bar is light and visible and the navigation
 * bar is hidden.
 */
package app.config2

import androidx.annotation.Keep

@Keep
data class SystemConfig2(
    val isLightStatusBar: Boolean = true,
    val isHideStatusBar: Boolean = false,
    val isHideNavigationBar: Boolean = true
)
