package app.billing.util

import androidx.compose.ui.graphics.Color

/**
 * This color text as a Compose color (see parseHexColor).
 */
fun String.parseColor(): Color = parseHexColor(this)
