package app.ads.banner

import ads.callback.forward.AdEventForwarder
import android.view.View
import android.view.ViewGroup
import com.ads.control.helper.banner.params.BannerResult

/**
 * Loads one kind of banner (AdMob, MAX) for a request and puts a loaded banner into its container.
 */
abstract class BannerPopulator<R : BannerPopulator.BannerRequest> {

    /** What a loader needs to request a banner; at least the unit id. */
    interface BannerRequest {
        val adUnitId: String
    }

    /** The container the banner is shown in; view is the container whose size the banner sets. */
    class BannerPopulateConfig(val container: ViewGroup) {
        val view: View get() = container
    }

    /**
     * Starts loading the banner of request. The outcome goes to callback's owner; every ad event
     * also goes to forwarder.
     */
    abstract fun load(request: R, callback: BannerCallback, forwarder: AdEventForwarder)

    /** Shows the loaded banner in the container in place of what it held, then lays it out. */
    open fun populate(populateConfig: BannerPopulateConfig, result: BannerResult.Loaded) {
        val bannerView = result.bannerAd.view
        (bannerView.parent as? ViewGroup)?.removeView(bannerView)
        populateConfig.container.removeAllViews()
        populateConfig.container.addView(bannerView)
        populateConfig.container.visibility = View.VISIBLE
        applyLayout(populateConfig, result)
    }

    /** Sizes the shown banner: it fills the container's width. */
    open fun applyLayout(populateConfig: BannerPopulateConfig, result: BannerResult.Loaded) {
        result.bannerAd.view.layoutParams = result.bannerAd.view.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        } ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
