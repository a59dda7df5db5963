/*
 * Clears AdHolder.currentAd on a failed load, so loadAdIfNeeded can start a new load.
 */
package app.ads6

import app.actions.AdHolder
import app.ads2.AdCallback
import admodel.AdError2

class NullAdLoadCallback : AdCallback() {

    override fun onAdFailedToLoad(error: AdError2) {
        super.onAdFailedToLoad(error)
        AdHolder.currentAd = null
    }
}
