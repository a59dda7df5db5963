/*
 * Banner content given as Android resource IDs: two strings and one raw resource.
 */
package com.elrino.facemagic.model.home

import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class BannerModel(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @RawRes val thumbResId: Int,
)
