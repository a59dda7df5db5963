/*
 * Dispatch action that passes the loaded interstitial to one callback as a medium-priority load.
 */
package ads.callback.forward

import app.ads2.AdCallback
import admodel.InterstitialAd2

class InterPriorityMediumLoadedAction(
    private val interstitial: InterstitialAd2
) : Function1<AdCallback, Unit> {

    override fun invoke(p1: AdCallback) {
        p1.onInterPriorityMediumLoaded(interstitial)
    }
}
