/*
 * Lays out a string in a top-start Box and hands the drawing to ComposableContent.draw. The box's
 * modifier is extended through Ooo0000o by the scaled font size times a line count. That count is
 * lines when given, otherwise the number of newline-separated parts of the text.
 */
package compose.text

import alignment.CameraXProvider
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Ooo0000o
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.onboarding.DensityUtils
import typography.Font
import units.TextUnits
import widgets.ComposableContent

@Composable
fun Text(
    text: String,
    textStyle: Font,
    lines: Int? = null,
    fontEdge: CameraXProvider? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    val fontSize = DensityUtils.scale(TextUnits.value(textStyle.spanStyle.fontSize))
    val isMultiline = lines != null
    // Without an explicit line count, one line per newline-separated part of the text
    val lineCount = lines ?: (text.count { it == '\n' } + 1)
    // For example, text "a\nb" with lines null and a scaled size of 16 passes 16 * 2 = 32.
    val measureModifier = modifier.Ooo0000o(fontSize * lineCount)

    Box(modifier = measureModifier, contentAlignment = Alignment.TopStart) {
        ComposableContent.draw(
            text = text,
            modifier = Modifier,
            editModeFontFamily = textStyle,
            overflowMode = if (isMultiline) 2 else 1,
            maxLines = lines ?: Int.MAX_VALUE,
            fontEdge = fontEdge
        )
    }
}
