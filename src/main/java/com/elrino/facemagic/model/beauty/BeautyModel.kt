/*
 * Holds one beauty option: name, thumbnail, optional result image path, parameter and enabled
 * flag, with Parcelable code generated by Parcelize.
 */
package com.elrino.facemagic.model.beauty

import android.os.Parcelable
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class BeautyModel(
    val name: String,
    val thumbnail: String,
    val imageResultPath: String? = null,
    val param: BeautyParam,
    val isEnable: Boolean
) : Parcelable
