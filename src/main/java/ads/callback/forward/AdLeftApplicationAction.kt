/*
 * Dispatch action that tells one ad callback the user left the application.
 */
package ads.callback.forward

import app.ads2.AdCallback

class AdLeftApplicationAction : Function1<AdCallback, Unit> {
    override fun invoke(p1: AdCallback) {
        p1.onAdLeftApplication()
    }
}
