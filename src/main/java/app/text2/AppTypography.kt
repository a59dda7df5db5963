package app.text2

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import theme.scaledDp

/**
 * A primary and a secondary style of one text role.
 */
data class TextRole(val primary: TextStyle, val secondary: TextStyle)

/**
 * Text styles of the tools-list screen, in one font family, sizes multiplied by [scale].
 */
data class AppTypography(val heading: TextRole, val body: TextRole) {
    companion object {
        fun of(fontFamily: FontFamily, scale: Float): AppTypography = AppTypography(
            heading = TextRole(
                TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.SemiBold, fontSize = (16 * scale).sp),
                TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Medium, fontSize = (14 * scale).sp),
            ),
            body = TextRole(
                TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal, fontSize = (14 * scale).sp),
                TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal, fontSize = (12 * scale).sp),
            ),
        )
    }
}

val LocalAppTypography = staticCompositionLocalOf { AppTypography.of(FontFamily.Default, 1f) }

/** A size in dp scaled to the screen width (theme.scaledDp). */
val Number.scale: Dp get() = scaledDp(this)
