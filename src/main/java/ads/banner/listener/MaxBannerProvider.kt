/*
 * Builds and loads a MaxAdView banner for a request. Before the load starts, it wires up a fresh
 * callback registry, a revenue forwarder and a MaxBannerAdListener. Results arrive later through
 * that listener. After a successful load, applyLayout stretches the container to full width and a
 * fixed height.
 */
package ads.banner.listener

import ads.callback.forward.AdCallbackRegistry
import ads.callback.forward.AdEventForwarder
import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.ads.banner.BannerCallback
import app.ads.banner.BannerPopulator
import com.ads.control.helper.banner.params.BannerResult
import com.applovin.mediation.ads.MaxAdView

/**
 * MaxView Banner Provider
 */
object MaxBannerProvider : BannerPopulator<MaxBannerProvider.MaxBannerRequest>() {
    /**
     * The activity serves as the MaxAdView context, and adUnitId fulfils BannerRequest.
     */
    data class MaxBannerRequest(
        val activity: Activity,
        override val adUnitId: String
    ) : BannerPopulator.BannerRequest {
        override fun toString(): String = "MaxRequest(activity=$activity, adUnitId=$adUnitId)"
    }

    override fun load(
        request: MaxBannerRequest,
        callback: BannerCallback,
        loader: AdEventForwarder
    ) {
        // Taken before the view is built, so the measured load time includes view creation.
        val startTime = System.currentTimeMillis()
        val adView = MaxAdView(request.adUnitId, request.activity)
        // Each load gets its own registry, seeded with the caller's forwarder.
        val registry = AdCallbackRegistry()
        registry.addCallback(loader)
        adView.apply {
            setRevenueListener(AdRevenueForwarder(request))
            setListener(
                MaxBannerAdListener(
                    startTime = startTime,
                    adView = this,
                    request = request,
                    loader = registry,
                    callback = callback
                )
            )
        }

        // Both listeners are attached before this call, so events from this load reach them.
        adView.loadAd()
    }

    /**
     * Config banner layout
     */
    override fun applyLayout(
        populateConfig: BannerPopulator.BannerPopulateConfig,
        result: BannerResult.Loaded
    ) {
        // The base layout runs first, and the sizes below are applied after it.
        super.applyLayout(populateConfig, result)
        // The height is the banner_ad_height dimension plus 5 px, so 50 px becomes 55 px; the
        // width fills the parent.
        val height = populateConfig.view.resources.getDimensionPixelSize(R.dimen.banner_ad_height)
        populateConfig.view.apply {
            updateLayoutParams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = height + 5
            }
        }

    }
}
