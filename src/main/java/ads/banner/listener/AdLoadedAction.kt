/*
 * Function object that notifies a given AdCallback that the ad loaded.
 */
package ads.banner.listener

import app.ads2.AdCallback

class AdLoadedAction : (AdCallback) -> Unit {
    override fun invoke(callback: AdCallback) {
        callback.onAdLoaded()
    }
}
