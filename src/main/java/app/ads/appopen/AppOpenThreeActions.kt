/*
 * Maps app-open ad events to three lambdas: onShown on show, onDismissed on dismiss, and onFailed
 * for either a failed show or an error; load, click and impression are ignored.
 */
package app.ads.appopen

import app.ads7.AdController
import app.ads7.ZoneConfig

class AppOpenThreeActions(
    val onShown: () -> Unit,
    val onDismissed: () -> Unit,
    val onFailed: () -> Unit,
) : AppOpenCallbacks() {

    override fun onAdLoaded(adController: AdController) {
    }

    override fun onAdShown(adController: AdController) = onShown()

    override fun onAdDismissed(adController: AdController) = onDismissed()

    override fun onAdFailedToShow(adController: AdController) = onFailed()

    override fun onAdError(error: ZoneConfig) {
        onFailed()
    }

    override fun onAdClicked(adController: AdController) {
    }

    override fun onAdImpression(adController: AdController) {}
}
