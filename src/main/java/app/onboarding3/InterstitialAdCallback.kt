/*
 * Ad event listener for the onboarding full screen fragment. Only a failure to show adds work: it
 * calls owner.onAdReady() so the fragment carries on, while the other overrides just defer to the
 * base.
 */
package app.onboarding3

import app.ads2.AdCallback
import admodel.AdError2

internal class InterstitialAdCallback(
    val owner: OnboardingNativeAdFullScreenFragment
) : AdCallback() {
    override fun onAdFailedToLoad(adError2: AdError2?) {
        super.onAdFailedToLoad(adError2)
    }

    override fun onAdFailedToShow(adError2: AdError2?) {
        super.onAdFailedToShow(adError2)
        owner.onAdReady()
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }
}
