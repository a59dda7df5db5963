/*
 * Groups the settings handed to the fitting feature under one sealed type, so a when over a Config
 * must cover every variant. Most variants only carry values; the reward variant also carries
 * callbacks for reloading an ad and requesting a load.
 */
package com.elrino.beauty_full.common.fitting

import ads.RewardAd

sealed interface Config {
    data class IntegrityConfig(
        val cloudProjectNumber: Long,
        val requestHash: String,
        val urlIntegrity: String,
    ) : Config

    data class UiConfig(
        val watermarkTitle: String
    ) : Config

    data class NativeAdsConfig(
        val allPrime: String,
        val highFloor: String,
        val layoutAdsId: Int,
        val layoutLoadingId: Int,
    ) : Config

    data class ApiConfig(
        val applicationId: String,
        val projectName: String,
        val emailReport: String,
        val nameStyle: String,
        val packageNameProvider: String,
        val sdkTorveTixVersion: String
    ) : Config

    /**
     * Because two fields are functions, equals and hashCode compare them by reference, so
     * instances built with new lambdas are not equal.
     */
    data class IdAdsRewardConfig(
        val rewardIdPriorityFittingGenerate: String,
        val rewardIdDefaultFittingGenerate: String,
        val rewardAdFittingReLoaded: () -> RewardAd?,
        val shouldLoadRewardFittingAd: (isLoadAllPrime: Boolean, isPriority: Boolean) -> Unit,
    ) : Config

    // Not a Config itself; holds the SDK version shared by API requests.
    data class CommonApiConfig(
        val sdkVersion: String
    )

    /**
     * All fields default to null, so a caller names only the colors, icons and images it sets.
     */
    data class PhotoPickerUiConfig(
        val colorPrimary: Int? = null,
        val colorTextPrimary: Int? = null,
        val colorSecondary: Int? = null,
        val iconSelected: Int? = null,
        val iconUnSelected: Int? = null,
        val iconButtonMain: Int? = null,
        val buttonMain: Int? = null,
        val imageSample: Int? = null
    ) : Config
}
