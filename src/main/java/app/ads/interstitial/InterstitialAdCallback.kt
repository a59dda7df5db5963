/*
 * Forwards ad SDK callback events to the lambdas supplied by the caller, logging impression, click
 * and next-action events. When showing fails, it waits until the activity is resumed. It then
 * falls back to loading a native full-screen ad, passing the click, impression and next-action
 * lambdas on through an AdManagerHolder.
 */
package app.ads.interstitial

import app.ads2.AdCallback
import admodel.AdError2
import admodel.InterstitialAd2
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch

class InterstitialAdCallback(
    private val adManager: AppCompatActivity,
    private val onNextActionCallback: () -> Unit,
    private val onAdImpressionCallback: () -> Unit,
    private val onAdClickedCallback: () -> Unit,
    private val onAdClosedCallback: () -> Unit,
    private val adCallback: InterstitialAd2?
) : AdCallback() {
    override fun onAdFailedToShow(adError: AdError2) {
        super.onAdFailedToShow(adError)
        // The launch is tied to the activity's lifecycleScope, so a pending wait in showWhenResume
        // is cancelled when the activity is destroyed.
        adManager.lifecycleScope.launch {
            adManager.showWhenResume { //接口回调的生命周期onAdFailedToShow，showWhenResume保证调用的时机
                adCallback.loadNativeFullScreen(adManager, AdManagerHolder(
                    adManager = adManager,
                    adCallback = adCallback,
                    onAdClickedCallback = onAdClickedCallback,
                    onAdImpressionCallback = onAdImpressionCallback,
                    onNextActionCallback = onNextActionCallback
                ))
            }
        }
    }
    override fun onAdImpression() {
        super.onAdImpression()
        onAdImpressionCallback()
        Log.d("FO_showInterstitialAd", "onAdImpression()")
        // Clears the shared InterstitialAdManager.interstitialAd after the impression lambda has
        // run.
        InterstitialAdManager.interstitialAd = null
    }
    override fun onAdClicked() {
        super.onAdClicked()
        onAdClickedCallback()
        Log.d("FO_showInterstitialAd", "onAdClicked()")
    }
    override fun onAdClosed() {
        super.onAdClosed()
        onAdClosedCallback()
    }
    override fun onNextAction() {
        super.onNextAction()
        onNextActionCallback()
        Log.d("FO_showInterstitialAd", "onNextAction()")
    }
}
