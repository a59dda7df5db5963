/*
 * Fails the given ad callback at once with a no-internet load error.
 */
package ads.banner

import app.ads2.AdCallback
import admodel.AdError2

class NoInternetCallback : (AdCallback) -> Unit {
    override fun invoke(callback: AdCallback) {
        callback.onAdFailedToLoad(AdError2("No internet connected"))
    }
}
