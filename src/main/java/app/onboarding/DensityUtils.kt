/*
 * Scales numbers by screenScale, which ScaledTheme sets, and publishes that factor.
 */
package app.onboarding

import androidx.compose.runtime.compositionLocalOf

val Number.scale: Float get() = toFloat() * screenScale

val localScale = compositionLocalOf { screenScale }
