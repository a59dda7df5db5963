/*
 * Holds ad unit ids in one, two or three priority tiers, made Parcelable by the Parcelize plugin
 * so they can be put into Bundles and Intents.
 */
package app.ads.interstitial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Note the order of the number of ad unit ids
 */
sealed interface AdUnitId : Parcelable {

    @Parcelize
    data class AdUnitIdSingle(val adUnitId: String) : AdUnitId {
        val id: String get() = adUnitId
    }

    @Parcelize
    data class AdUnitIdDouble(
        val adUnitIdHighPriority: String,
        val adUnitIdLowPriority: String
    ) : AdUnitId

    /**
     * createAdConfig has no branch for three ids and throws when given one.
     */
    @Parcelize
    data class AdUnitIdTriple(
        val adUnitIdHighPriority: String,
        val adUnitIdMediumPriority: String,
        val adUnitIdLowPriority: String
    ) : AdUnitId
}
