/*
 * Handles a view click with one of two actions chosen by index, casting receiver to the type that
 * the action needs.
 */
package app.language2

import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2
import android.view.View
import app.ads.interstitial.InterstitialAdManager
import app.dialog.DispatchAction
import app.onboarding3.BaseOnboardingNativeAdFragment

class LanguageClickListener(
    val receiver: Any, val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Index 0 expects a LanguageActivity and any other index expects a
        // BaseOnboardingNativeAdFragment; a mismatched receiver throws ClassCastException.
        when (index) {
            0 -> run {
                val that:LanguageActivity = receiver as LanguageActivity
            val manager = InterstitialAdManager
            val remotePrefs = AdConfigs.remotePrefs
                .getBoolean2(RemoteConfig2.ShowInterSplashOb1Flag.instance)
            val onNext = DispatchAction(that, 1)
            val ad = InterstitialAdManager.interstitialAd
            // The interstitial is shown only if an ad is loaded and the remote flag is true;
            // otherwise onNext runs at once, so the next step runs on both paths.
            if (ad != null && remotePrefs) {
                manager.showInterstitial(that, onNextAction = { onNext() }, adCallback = ad)
            } else {
                onNext()
            }
            }
            else -> run {
                val that:BaseOnboardingNativeAdFragment = receiver as BaseOnboardingNativeAdFragment
            that.parentOnboarding.reset()
            }
        }
    }
}
