/*
 * Holds three optional Int icon settings, each defaulting to null.
 */
package com.elrino.beauty_full.common.clothes.config.modelconfig

data class VslIconsConfigModel(
    val iconBackToHome: Int? = null,
    val iconLottieLoading: Int? = null,
    val iconAdsReward: Int? = null,
)
