package allfeature

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Immutable values; use copy() to make a variant that differs in one field.
 */
data class ShareButton(
    val startColor: Color,
    val endColor: Color,
    val text: Int,
    val radius: Dp,
)
