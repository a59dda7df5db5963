package app.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontFamily
import app.onboarding.ScaledTheme
import app.onboarding.screenScale
import app.text2.AppTypography
import app.text2.LocalAppTypography

object FontScale {
    /**
     * The screen-width scaled theme (ScaledTheme), with the tools-list text styles in [fontFamily]
     * scaled the same way.
     */
    @Composable
    fun ProvideScaledText(fontFamily: FontFamily, darkTheme: Boolean, content: @Composable () -> Unit) {
        ScaledTheme(darkTheme) {
            val typography = remember(fontFamily, screenScale) { AppTypography.of(fontFamily, screenScale) }
            CompositionLocalProvider(LocalAppTypography provides typography, content = content)
        }
    }
}
