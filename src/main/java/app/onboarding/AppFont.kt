package app.onboarding

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.elrino.facemagic.R

/**
 * The app's text font: its bold, semi-bold, medium and regular faces.
 */
val appFontFamily = FontFamily(
    Font(R.font.app_font_bold, FontWeight.Bold),
    Font(R.font.app_font_semibold, FontWeight.SemiBold),
    Font(R.font.app_font_medium, FontWeight.Medium),
    Font(R.font.app_font_regular, FontWeight.Normal),
)

/**
 * The type scale of the screen; ScaledTheme provides one scaled to the screen width.
 */
val LocalTypography = staticCompositionLocalOf<Typography> { Typography.defaultTypography }
