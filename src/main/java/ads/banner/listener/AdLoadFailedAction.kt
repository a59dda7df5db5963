/*
 * Holds a MaxError and, when invoked, reports it to the callback as a load failure wrapped in
 * MaxErrorWrapper.
 */
package ads.banner.listener

import app.ads.error.MaxErrorWrapper
import app.ads2.AdCallback
import com.applovin.mediation.MaxError

class AdLoadFailedAction(val error: MaxError) : (AdCallback) -> Unit {
    override fun invoke(callback: AdCallback) {
        callback.onAdFailedToLoad(MaxErrorWrapper(error))
    }
}
