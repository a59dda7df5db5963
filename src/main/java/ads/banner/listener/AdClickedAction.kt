/*
 * Function object that notifies a given AdCallback of a click.
 */
package ads.banner.listener

import app.ads2.AdCallback

class AdClickedAction : (AdCallback) -> Unit{
    override fun invoke(callback: AdCallback) {
        callback.onAdClicked()
    }
}
