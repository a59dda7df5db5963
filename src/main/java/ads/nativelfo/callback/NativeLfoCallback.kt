package ads.nativelfo.callback

import adformats.InterstitialAd2
import adformats.RewardAd

/**
 * lfoUtils and adCallback are nullable, so implementations may hold neither.
 */
interface NativeLfoCallback {
    val lfoUtils: InterstitialAd2?
    val preloadKey: String
    val adUnitId: String
    val adCallback: RewardAd?
    fun setLoadFlags(adLoadedFlag: Boolean, adReadyForClickFlag: Boolean)
    fun clearCache()
    fun release()
}
