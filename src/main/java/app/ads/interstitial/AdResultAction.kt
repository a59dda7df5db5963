/*
 * Wraps an app-open ad result as a callable. When invoked, it packs the click, impression,
 * next-action and close callbacks into a holder chosen by ad network, then throws.
 */
package app.ads.interstitial

import app.ads.appopen.AppOpenAd2
import app.ads.appopen.AppOpenFourActions
import app.ads.appopen.AppOpenThreeActions
import firstopen.splash.SplashActivity2

internal class AdResultAction(
    private val appOpenResult: AppOpenAd2,
    private val activity: SplashActivity2,
    private val onAdClick: () -> Any?,
    private val onAdImpression: () -> Any?,
    private val onNextAction: () -> Any?,
    private val onAdClose: () -> Any?
) : () -> Any? {

    // Both branches build the callbacks and then fail unconditionally.
    override operator fun invoke(): Any? = when (appOpenResult) {
        is AppOpenAd2.MaxAppOpen -> {
            // The Max holder takes all four callbacks, while the AdMob holder below gets no
            // onAdClose.
            AppOpenFourActions(onAdClick, onAdImpression, onNextAction, onAdClose)
            throw NullPointerException()
        }
        is AppOpenAd2.AdmobAppOpen -> {
            AppOpenThreeActions(onAdClick, onAdImpression, onNextAction)
            throw NullPointerException()
        }
    }
}
