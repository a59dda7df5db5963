package com.elrino.beauty_full.common.clothes.api

/**
 * ✅ Public API cho module Clothes
 */
interface VslClothesCommonApi {
    /**
     * Version string of this SDK. VslClothesConfig.commonApi returns a fixed value.
     */
    val sdkVersion: String
}
