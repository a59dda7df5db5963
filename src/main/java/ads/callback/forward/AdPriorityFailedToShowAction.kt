/*
 * Dispatch action passing the captured error to one callback's priority show-failure handler.
 */
package ads.callback.forward

import app.ads2.AdCallback
import admodel.AdError2

class AdPriorityFailedToShowAction(private val error: AdError2) : Function1<AdCallback, Unit> {

    override fun invoke(p1: AdCallback) {
        p1.onAdPriorityFailedToShow(error)
    }
}
