/*
 * Describes a beauty tool entry by drawable thumbnail, string title and String tag, and declares
 * eight string key constants beside it.
 */
package com.elrino.facemagic.model.beauty

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ToolsBeautyModel(
    @DrawableRes val thumbResId: Int,
    @StringRes val title: Int,
    @ToolsBeautyComponent val tag: String
)

const val SMOOTH = "smooth"
/**
 * Values can hold spaces, so compare tags by exact string.
 */
const val V_LINE = "v line"
const val EYES = "eyes"
const val TEETH = "teeth"
const val DENOISE = "denoise"
const val SMILE = "smile"
const val SKIN = "skin"
const val LIPS_COLOR = "lips"
