package theme

import com.elrino.facemagic.R
import listener.ToolsListener

/**
 * Font resources of the tools-list screen, one per weight.
 */
data class ToolsFontFamily(val bold: Int, val semiBold: Int, val medium: Int, val regular: Int)

data class ToolsTypography(val fontFamily: ToolsFontFamily)

/**
 * Theme of the tools-list screen: its fonts, and the listener that the screen now shown sets.
 */
object ToolsTheme {
    val typography = ToolsTypography(
        ToolsFontFamily(R.font.app_font_bold, R.font.app_font_semibold, R.font.app_font_medium, R.font.app_font_regular)
    )

    var listener: ToolsListener? = null
}
