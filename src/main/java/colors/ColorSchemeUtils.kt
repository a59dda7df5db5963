package colors

import androidx.compose.ui.graphics.Color

/**
 * Colors a screen starts with before a color scheme is applied.
 */
object ColorSchemeUtils {
    val defaultColor: Color = Color(0xFF000000)
}
