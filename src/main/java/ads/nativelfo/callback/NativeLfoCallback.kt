/*
 * Declares what a holder of an LFO native ad exposes: preload key, ad unit id, callbacks, load
 * flags and cleanup.
 */
package ads.nativelfo.callback

import admodel.InterstitialAd2
import ads.RewardAd

interface NativeLfoCallback {
    val lfoUtils: InterstitialAd2?
    val preloadKey: String
    val adUnitId: String
    val adCallback: RewardAd?
    fun setLoadFlags(adLoadedFlag: Boolean, adReadyForClickFlag: Boolean)
    fun clearCache()
    fun release()
}
