/*
 * Function object that notifies a given AdCallback of an ad impression.
 */
package ads.banner.listener

import app.ads2.AdCallback

class AdImpressionAction : (AdCallback) -> Unit {
    override fun invoke(callback: AdCallback) {
        callback.onAdImpression()
    }
}
