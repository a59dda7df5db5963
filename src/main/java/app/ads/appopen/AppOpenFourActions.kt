/*
 * Adapts AppOpenCallbacks to plain lambdas: shown and dismissed events call onShown and
 * onDismissed, while both show failures and load errors call onFailed; loaded, clicked and
 * impression events do nothing.
 */
package app.ads.appopen

import app.ads7.AdController
import app.ads7.ZoneConfig

class AppOpenFourActions(
    val onShown: () -> Unit,
    val onDismissed: () -> Unit,
    val onFailed: () -> Unit,
    val onSkipRequested: () -> Unit,
) : AppOpenCallbacks() {

    override fun onAdLoaded(adController: AdController) {}

    override fun onAdShown(adController: AdController) = onShown()

    override fun onAdDismissed(adController: AdController) = onDismissed()

    override fun onAdFailedToShow(adController: AdController) = onFailed()

    override fun onAdError(error: ZoneConfig) = onFailed()

    override fun onAdClicked(adController: AdController) {}

    override fun onAdImpression(adController: AdController) {}
}
