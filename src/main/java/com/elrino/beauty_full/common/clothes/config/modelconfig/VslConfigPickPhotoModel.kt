/*
 * Holds immutable optional Int settings for the photo-picking screen's colors, icons and sample
 * image, plus a language code.
 */
package com.elrino.beauty_full.common.clothes.config.modelconfig

/**
 * As a data class, copy() can change single settings and keep the rest.
 */
data class VslConfigPickPhotoModel(
    val colorPrimary: Int? = null,
    val colorTextPrimary: Int? = null,
    val colorSecondary: Int? = null,
    val iconSelected: Int? = null,
    val iconUnSelected: Int? = null,
    val iconButtonMain: Int? = null,
    val imageSample: Int? = null,
    val languageCode: String = "en"
)
