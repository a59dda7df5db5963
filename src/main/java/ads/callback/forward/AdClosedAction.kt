/*
 * Dispatch action that tells one ad callback its ad was closed.
 */
package ads.callback.forward

import app.ads2.AdCallback

class AdClosedAction : Function1<AdCallback, Unit> {
    override fun invoke(p1: AdCallback) {
        p1.onAdClosed()
    }
}
