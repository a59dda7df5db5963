/*
 * Describes one tool tile: thumbnail, title, tool tag, and whether the VIP marker is hidden (true
 * by default).
 */
package com.elrino.facemagic.model.preview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ToolsAppModel(
    @DrawableRes val thumbResId: Int,
    @StringRes val title: Int,
    @ToolsComponent val tag: String,
    val isInvisibleVip: Boolean = true
)
