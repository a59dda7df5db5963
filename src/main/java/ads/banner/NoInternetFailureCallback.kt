/*
 * Reports a no-internet load failure to whatever ad callback it is invoked with.
 */
package ads.banner

import app.ads2.AdCallback
import admodel.AdError2

class NoInternetFailureCallback :  (AdCallback) -> Unit {
    override fun invoke(callback: AdCallback) {
        callback.onAdFailedToLoad(AdError2("No internet connected"))
    }
}
