package com.elrino.facemagic.model.beauty

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ToolsBeautyModel(
    @DrawableRes val thumbResId: Int,
    @StringRes val title: Int,
    @ToolsBeautyComponent val tag: String
)
