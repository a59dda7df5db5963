/*
 * Records the outcome of a rewarded-ad load in the loader's shared cache under the
 * placement_adUnitId key, and can retry once on failure. The caller's Ref receives the retried ad.
 * The retry goes through AdLoader2's own callback, which does not retry again.
 */
package ads

import android.app.Activity
import app.ads2.AdCallback
import admodel.AdError2
import ads.RewardAd
import kotlin.jvm.internal.Ref

class AdLoadCallback(
    val loader: AdLoader2,
    val placement: String,
    val adUnitId: String,
    val result: Ref.ObjectRef<RewardAd?>,
    val reloadOnFail: Boolean,
    val activity: Activity
) : AdCallback() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        loader.loadedAds[AdLoader2.buildAdKey(placement, adUnitId)] = result.element!!
    }

    override fun onAdFailedToLoad(adError: AdError2?) {
        super.onAdFailedToLoad(adError)
        // Storing null keeps the key present in the map, but with no ad.
        loader.loadedAds[AdLoader2.buildAdKey(placement, adUnitId)] = null
        if (reloadOnFail) {
            // Reload and communicate result back
            val newResult = loader.loadAd(activity, adUnitId, placement)
            result.element = newResult

        }
    }
}
