package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.onboarding.scale

/**
 * A size in dp scaled to the screen width (360dp = 1, see app.onboarding ScaledTheme).
 */
fun scaledDp(value: Number): Dp = value.scale.dp
