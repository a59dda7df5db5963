/*
 * Collects four reward ad unit ids and three ad callbacks, then turns them into an AdsConfig
 * through build. The id properties have private setters, so ids enter only through setRewardBeauty
 * and setRewardGenBeauty, which return the builder for chaining. Callbacks are replaced together
 * by setCallBackReward or one at a time through their public setters. Each id getter throws
 * IllegalArgumentException while its stored value is empty, so both id setters must run before
 * build. The callbacks default to no-ops and a null-returning supplier, so setting them is
 * optional.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ads.builder

import com.elrino.beauty_full.common.beautify.core.config.module.ads.AdsConfig
import ads.RewardAd

open class AdsBuilder {
    /**
     * An empty string means unset, and the getter throws rather than hand an empty id to its
     * reader.
     */
    var idRewardOptionNormal: String = ""
        get() {
            return field.takeIf { it.isNotEmpty() }
                ?: throw IllegalArgumentException("idRewardOptionNormal is empty")
        }
        private set
    var idRewardOptionHigh: String = ""
        get() {
            return field.takeIf { it.isNotEmpty() }
                ?: throw IllegalArgumentException("idRewardOptionHigh is empty")
        }
        private set


    /**
     * This getter makes the same empty check, so passing an empty string to setRewardGenBeauty
     * leaves it throwing.
     */
    var idRewardOptionGenHigh: String = ""
        get() {
            return field.takeIf { it.isNotEmpty() }
                ?: throw IllegalArgumentException("idRewardAllFeatureHigh is empty")
        }
        private set


    var idRewardOptionGenNormal: String = ""
        get() {
            return field.takeIf { it.isNotEmpty() }
                ?: throw IllegalArgumentException("idRewardAllFeatureNormal is empty")
        }
        private set

    /**
     * Supplies a previously created reward ad; returns null by default.
     */
    var rewardAdBeautifyPlusReLoaded: () -> RewardAd? = { null }

    /**
     * Takes two Boolean flags, named isShow and isGen; the default body ignores both and does
     * nothing.
     */
    var shouldLoadRewardOptionAd: (Boolean, Boolean) -> Unit = { isShow, isGen ->
    }

    var shouldLoadRewardGenOptionAd: (Boolean, Boolean) -> Unit  = { isShow, isGen ->

    }


    /**
     * Reads all four id getters, so this throws unless both setRewardBeauty and setRewardGenBeauty
     * stored non-empty ids.
     */
    internal open fun build() = AdsConfig(
        idRewardOptionNormal = idRewardOptionNormal,
        idRewardOptionHigh = idRewardOptionHigh,
        idRewardOptionGenNormal = idRewardOptionGenNormal,
        idRewardOptionGenHigh = idRewardOptionGenHigh,
        rewardAdBeautifyPlusReLoaded = rewardAdBeautifyPlusReLoaded,
        shouldLoadRewardOptionAd = shouldLoadRewardOptionAd,
        shouldLoadRewardGenOptionAd = shouldLoadRewardGenOptionAd
    )


    /**
     * Overwrites all three callbacks at once and, unlike the id setters, returns Unit, so it
     * cannot sit inside a chain.
     */
    fun setCallBackReward(
        rewardAdBeautifyPlusReLoaded: () -> RewardAd?,
        shouldLoadRewardOptionAd:  (Boolean, Boolean) ->Unit,
        shouldLoadRewardGenOptionAd : (Boolean, Boolean) ->Unit
    ) {
        this.rewardAdBeautifyPlusReLoaded = rewardAdBeautifyPlusReLoaded
        this.shouldLoadRewardOptionAd = shouldLoadRewardOptionAd
        this.shouldLoadRewardGenOptionAd = shouldLoadRewardGenOptionAd
    }



    /**
     * The argument order is high, then normal, so swapping them at a call site still compiles but
     * stores each id in the other field.
     */
    fun setRewardBeauty(
        idRewardOptionHigh: String,
        idRewardOptionNormal: String
    ): AdsBuilder {
        this.idRewardOptionHigh = idRewardOptionHigh
        this.idRewardOptionNormal = idRewardOptionNormal
        return this
    }

    fun setRewardGenBeauty(
        idRewardOptionGenHigh: String,
        idRewardOptionGenNormal: String
    ): AdsBuilder {
        this.idRewardOptionGenHigh = idRewardOptionGenHigh
        this.idRewardOptionGenNormal = idRewardOptionGenNormal
        return this
    }

    companion object {
        // the default load callbacks above, as the shared lambda classes (AdsBuilderFirstFunction/SecondFunction) reach them
        @JvmStatic
        fun shouldLoadRewardGenOption(isShow: Boolean, isGen: Boolean): Any = Unit

        @JvmStatic
        fun shouldLoadRewardOption(isShow: Boolean, isGen: Boolean): Any = Unit
    }
}
