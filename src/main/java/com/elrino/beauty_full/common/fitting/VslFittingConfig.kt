/*
 * Collects ad, UI and photo-picker settings for the fitting feature through two chained setters,
 * each of which returns the same instance. Each config field stays null until its setter runs.
 * mailReport looks up the contact email from Koin on every read.
 */
package com.elrino.beauty_full.common.fitting

import app.core.FeatureNavigator
import org.koin.core.context.GlobalContext

class VslFittingConfig {
    /**
     * Returns 1 until setBaseConfig replaces it with the caller's lambda.
     */
    var genFailedTimes: () -> Int? = { 1 }

    /**
     * Throws IllegalStateException if it is read before Koin has been started.
     */
    val mailReport: String
        get() = (GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started"))
            .get<FeatureNavigator>().getContactEmail()

    var nativeAdsConfig: Config.NativeAdsConfig? = null
        private set

    var uiConfig: Config.UiConfig? = null
        private set

    var photoPickerUiConfig: Config.PhotoPickerUiConfig? = null
        private set

    var idAdsRewardConfig: Config.IdAdsRewardConfig? = null
        private set

    fun setBaseConfig(
        idAdsRewardConfig: Config.IdAdsRewardConfig,
        nativeAdsConfig: Config.NativeAdsConfig? = null,
        genFailedTimes: () -> Int?,
    ): VslFittingConfig {
        this.idAdsRewardConfig = idAdsRewardConfig
        this.nativeAdsConfig = nativeAdsConfig
        this.genFailedTimes = genFailedTimes

        return this
    }

    fun setUiConfig(
        fittingUiConfig: Config.UiConfig,
        photoPickerUiConfig: Config.PhotoPickerUiConfig
    ): VslFittingConfig {
        this.uiConfig = fittingUiConfig
        this.photoPickerUiConfig = photoPickerUiConfig

        return this
    }
}
