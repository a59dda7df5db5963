/*
 * Maps a network FaceBeautyParams back to BeautyParams, the inverse of toFaceBeautyParams:
 * pathImageOrigin becomes pathImage, lipsColor becomes lips, and teethWhitening becomes teeth.
 */
@file:JvmName("BeautyParamsKt")

package com.elrino.beauty_full.common.beautify.core.domain.model

import network.model.FaceBeautyParams

fun FaceBeautyParams.toBeautyParams(): BeautyParams{
    return BeautyParams(
        pathImage = this.pathImageOrigin,
        eyes = this.eyes,
        vLine = this.vLine,
        lips = this.lipsColor,
        smile = this.smile,
        teeth = this.teethWhitening,
        denoise = this.denoise,
        smooth = this.smooth
    )
}
