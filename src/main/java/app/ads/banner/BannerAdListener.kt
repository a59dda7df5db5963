/*
 * Relays one AdMob banner's lifecycle events to the analytics reporter and to every callback in
 * the shared registry. On a load or a failure, it also passes a result to BannerResumer for the
 * callback's owner. Each instance is bound to a single AdView and request, built in
 * AdmobBannerLoader.load.
 */
package app.ads.banner

import ads.admob.AppOpenManager as AdState
import ads.admob.RewardedAdManager
import ads.callback.forward.AdCallbackRegistry
import admodel.AdError2
import ads.model.AdTypes.AdType
import app.ads2.BannerResumer
import app.analytics3.AdPaidEventReporter
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.params.BannerAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** Admob banner ad listener */
class BannerAdListener(
    val resultSink: AdCallbackRegistry,
    val callback: BannerCallback,
    val config: AdmobBannerLoader.AdmobRequest,
    val adView: AdView,
    val startTimeMillis: Long,
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        // A click is flagged in AdState only while clicks are set to disable the resume ad.
        if (RewardedAdManager.getInstance().disableResumeOnClick) {
            AdState.getInstance().isAdClicked = true
        }
        AdPaidEventReporter.reportClick(config.activity, config.adUnit.adUnitId)
        resultSink.forEachCallback { it.onAdClicked() }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // AdClosedNotifier calls onAdClosed on each registered callback.
        resultSink.forEachCallback(AdClosedNotifier())
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // Callbacks hear of the failure first. The owner then gets a FailToLoad result holding the
        // wrapped error and the ad unit id.
        resultSink.forEachCallback(AdFailedNotifier(loadError = loadAdError))
        BannerResumer.resumeIfActive(
            callback.owner,
            BannerResult.FailToLoad(AdError2(loadAdError), config.adUnit.adUnitId),
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        resultSink.forEachCallback { it.onAdImpression() }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdPaidEventReporter.reportLoad(
            config.activity,
            config.adUnit.adUnitId,
            AdType.BANNER,
            adView.responseInfo,
        )
        // The paid-event listener is attached only after a successful load.
        adView.onPaidEventListener = AdViewPaidEventListener(adView, config)
        resultSink.forEachCallback { it.onAdLoaded() }
        // Load time is now minus the start: a load started at 1000 ms and finished at 1450 ms
        // gives 450. The registry travels in the result, so later events still reach the same
        // callbacks.
        BannerResumer.resumeIfActive(
            callback.owner,
            BannerResult.Loaded(
                System.currentTimeMillis() - startTimeMillis,
                BannerAd.AdmobBanner(adView, config.adUnit.adUnitId, config.bannerType),
                resultSink,
            ),
        )
    }
}
