/*
 * Holds a MaxError and, when invoked, reports it to the callback as a show failure wrapped in
 * MaxErrorWrapper.
 */
package ads.banner.listener

import app.ads.error.MaxErrorWrapper
import app.ads2.AdCallback
import com.applovin.mediation.MaxError

class AdShowFailedAction(val error: MaxError) : (AdCallback) -> Unit {
    override fun invoke(callback: AdCallback) {
        callback.onAdFailedToShow(MaxErrorWrapper(error))
    }
}
