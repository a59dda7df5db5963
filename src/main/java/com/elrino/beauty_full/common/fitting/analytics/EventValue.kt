/*
 * Holds the strings sent as parameter values. Several names share one string, such as STYLE and
 * STYLE_VALUE both being "style", so the tracked data cannot tell them apart.
 */
package com.elrino.beauty_full.common.fitting.analytics

object EventValue {
    const val STYLE = "style"
    const val STYLE_VALUE = "style"
    const val FITTING = "fitting"
    const val FITTING_VALUE = "fitting"
    const val SDK_VERSION_VALUE = "1.0.0"

    const val BEAUTY_FULL_FITTING_VALUE = "fitting"
    const val BEAUTY_FULL_HAIR_VALUE = "hair"
    const val BEAUTY_FULL_OUTFIT_VALUE = "outfit"
    const val BEAUTY_FULL_REMOVE_VALUE = "remove"
    const val BEAUTY_FULL_ENHANCE_VALUE = "enhance"
    const val BEAUTY_FULL_BEAUTIFY_VALUE = "beautify"
    const val BEAUTY_FULL_OUTPAINTING_VALUE = "outpainting"
    const val BEAUTY_FULL_ALL_FEATURE_VALUE = "all_feature"
}
