/*
 * Waits until the activity is resumed, then shows the primary interstitial if one is available,
 * otherwise the default one. The given callback is attached after show is called. Nothing is shown
 * when neither is available.
 */
package app.ads.interstitial

import admodel.InterstitialAd2
import androidx.appcompat.app.AppCompatActivity

internal suspend inline fun showInterstitialCoroutine(
    adManager: AppCompatActivity,
    adCallback: InterstitialAd2,
    showCallback: InterstitialAdCallback
) {
    adManager.showWhenResume {
        if (adCallback.getInterstitialAdOrNull() != null) {
            adCallback.getInterstitialAdOrNull()?.show(adManager)
            adCallback.getInterstitialAdOrNull()?.setAdCallback(showCallback)
        } else if (adCallback.getInterstitialAdDefaultOrNull() != null) {
            adCallback.getInterstitialAdDefaultOrNull()?.show(adManager)
            adCallback.getInterstitialAdDefaultOrNull()?.setAdCallback(showCallback)
        }
    }
}
