/*
 * One category entry: string and drawable resource IDs plus a type string.
 */
package com.elrino.facemagic.model.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CategoryItemModel(
    @StringRes val nameItemResId: Int,
    @DrawableRes val thumbItemResId: Int,
    val type: String
)
