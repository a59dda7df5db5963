/*
 * Dispatch action reporting the captured error to one callback as a medium-priority load failure.
 */
package ads.callback.forward

import app.ads2.AdCallback
import admodel.AdError2

class AdPriorityMediumFailedAction(private val error: AdError2) : Function1<AdCallback, Unit> {
    override fun invoke(p1: AdCallback) {
        p1.onAdPriorityMediumFailedToLoad(error)
    }
}
