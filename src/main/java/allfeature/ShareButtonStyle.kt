/*
 * Holds a share button's gradient colors, label resource and corner radius.
 */
package allfeature

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class ShareButtonStyle(
    val containerStart: Color,
    val containerEnd: Color,
    val textRes: Int,
    val radius: Dp,
)
