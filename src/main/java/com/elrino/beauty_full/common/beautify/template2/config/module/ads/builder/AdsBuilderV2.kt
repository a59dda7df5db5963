/*
 * Turns the values held in the inherited AdsBuilder fields into an AdsConfigV2. Because build is
 * internal, only code in the same module can call it.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.ads.builder

import com.elrino.beauty_full.common.beautify.core.config.module.ads.builder.AdsBuilder
import com.elrino.beauty_full.common.beautify.template2.config.module.ads.AdsConfigV2

/**
 * Builder class for constructing AdsConfigV2 instances
 */
class AdsBuilderV2 : AdsBuilder() {

    /**
     * Builds the AdsConfigV2 instance from this builder
     */
    internal override fun build(): AdsConfigV2 {
        // Each field is read once, at call time, so builder changes made afterwards do not reach
        // the returned config. Every call returns a new instance.
        return AdsConfigV2(
            idRewardOptionNormal = idRewardOptionNormal,
            idRewardOptionHigh = idRewardOptionHigh,
            idRewardOptionGenHigh = idRewardOptionGenHigh,
            idRewardOptionGenNormal = idRewardOptionGenNormal,
            rewardAdBeautifyPlusReLoaded = rewardAdBeautifyPlusReLoaded,
            shouldLoadRewardOptionAd = shouldLoadRewardOptionAd,
            shouldLoadRewardGenOptionAd = shouldLoadRewardGenOptionAd,
        )
    }
}
