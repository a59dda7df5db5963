package com.elrino.billing.model

import androidx.compose.ui.graphics.Color
import com.elrino.facemagic.R

/**
 * Colours and header icons of the tools-list screen.
 */
data class VslStyleConfig(
    val backgroundColor: Color = Color.White,
    val primaryTextColor: Color = Color(0xFF1B1B1F),
    val secondaryTextColor: Color = Color(0xFF6E6E76),
    val iconPremium: Int = R.drawable.ic_tools_premium,
    val iconSetting: Int = R.drawable.ic_settings,
)
