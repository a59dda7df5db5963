/*
 * Turns MaxAdView lifecycle events into actions that run over every callback in the registry. For
 * load outcomes it also hands a BannerResult to BannerResumer for the callback's owner. Click,
 * display and display-failure events only fan out to the callbacks, while expand, collapse and
 * hide are ignored. Each listener serves one adView and the single load that began at startTime.
 */
package ads.banner.listener

import ads.callback.forward.AdCallbackRegistry
import app.ads.banner.BannerCallback
import app.ads.error.MaxErrorWrapper
import app.ads2.BannerResumer
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.params.BannerAd
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

class MaxBannerAdListener(
    val startTime: Long,
    val adView: MaxAdView,
    val request: MaxBannerProvider.MaxBannerRequest,
    val loader: AdCallbackRegistry,
    val callback: BannerCallback
) : MaxAdViewAdListener{
    override fun onAdExpanded(p0: MaxAd) = Unit
    override fun onAdCollapsed(p0: MaxAd) = Unit
    override fun onAdHidden(p0: MaxAd) = Unit

    override fun onAdClicked(p0: MaxAd) {
        loader.forEachCallback(AdClickedAction())
    }

    override fun onAdDisplayFailed(p0: MaxAd, error: MaxError) {
        loader.forEachCallback(AdShowFailedAction(error))
    }

    override fun onAdDisplayed(p0: MaxAd) {
        loader.forEachCallback(AdImpressionAction())
    }

    /**
     * Callbacks hear of the failure before the owner is resumed with a FailToLoad result that
     * carries the ad unit id.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        loader.forEachCallback(AdLoadFailedAction(error))
        val result = BannerResult.FailToLoad(
            MaxErrorWrapper(error),
            adUnitId
        )
        BannerResumer.resumeIfActive(callback.owner, result)
    }

    override fun onAdLoaded(p0: MaxAd) {
        val endTime = System.currentTimeMillis()
        // Load latency in milliseconds: a start of 1000 and a load at 1450 gives 450.
        val measureTime = endTime - startTime
        // The result carries the adView, the request's unit id and the registry itself.
        val result = BannerResult.Loaded(
            measureTime,
            BannerAd.MaxBanner(adView, request.adUnitId),
            loader
        )
        val listener = AdLoadedAction()
        loader.forEachCallback(listener)
        BannerResumer.resumeIfActive(callback.owner, result)
    }
}
