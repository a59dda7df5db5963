/*
 * Builds, sizes and starts loading AdMob banners, and places loaded ones into a container. load
 * creates an AdView, adds targeting and collapsible extras to the request, picks a fixed or
 * adaptive size, attaches a BannerAdListener and reports the request before calling loadAd. The
 * listener later hands back a Loaded result, which populate receives. For collapsible banners,
 * populate first takes an older AdView out of the container and then runs the shared populate
 * logic.
 */
package app.ads.banner

import ads.admob.applyKeywordsAndTargeting
import ads.callback.forward.AdCallbackRegistry
import ads.callback.forward.AdEventForwarder
import app.analytics3.AdPaidEventReporter
import app.ads2.AdUnitKey
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.params.BannerAd
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import bannertype.BannerSize
import bannertype.BannerTypeHolder
import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import ads.model.AdTypes.AdType

/** Admob banner loader that supports normal and collapsible banners. */
object AdmobBannerLoader : BannerPopulator<AdmobBannerLoader.AdmobRequest>() {

    override fun populate(populateConfig: BannerPopulator.BannerPopulateConfig, result: BannerResult.Loaded) {
        val bannerAd = result.bannerAd
        // A collapsible banner replaces the first AdView already in the container
        if (bannerAd is BannerAd.AdmobBanner && bannerAd.bannerType is BannerTypeHolder.Collapsible) {
            with(populateConfig.container) {
                // Only the first AdView child is handled, and the break stops the scan, so any
                // later AdView children stay in place. Removing a child inside the loop causes no
                // trouble only because the loop ends right after the removal.
                for (i in 0 until childCount) {
                    val childAt = getChildAt(i)
                    if (childAt is AdView) {
                        childAt.destroy()
                        childAt.visibility = View.GONE
                        removeView(childAt)
                        break
                    }
                }
            }
        }
        // Runs for every loaded result, collapsible or not, after any old view has been taken out.
        super.populate(populateConfig, result)
    }

    data class AdmobRequest(
        val activity: Activity,
        val adUnit: AdUnitKey.OnlyId,
        val bannerType: BannerTypeHolder,
        val bannerSize: BannerSize,
    ) : BannerPopulator.BannerRequest {
        /**
         * Exposes the id held by the ad unit key, so the shared populator can read it without
         * knowing about AdUnitKey.
         */
        override val adUnitId: String
            get() = adUnit.adUnitId
    }

    override fun load(
        request: AdmobRequest,
        callback: BannerCallback,
        forwarder: AdEventForwarder,
    ) {
        val config = request
        // Captured before the view is built. The listener subtracts it from the time of the load
        // to report how long the load took.
        val startTimeMillis = System.currentTimeMillis()
        // Each load gets a new registry seeded with the given forwarder. The listener uses it to
        // fan out click, close, failure, impression and load events.
        val callbackSink = AdCallbackRegistry().also { it += forwarder }

        val adRequest: AdRequest
        val adView =
            AdView(config.activity).apply {
                adUnitId = config.adUnit.adUnitId
                // Assigned inside apply, which runs its block exactly once, so the val is set
                // before loadAd uses it below.
                adRequest =
                    AdRequest.Builder()
                        .also { builder ->
                            builder.applyKeywordsAndTargeting(null, config.adUnit.adUnitId)

                            if (config.bannerType is BannerTypeHolder.Collapsible) {
                                builder.addNetworkExtrasBundle(
                                    AdMobAdapter::class.java,
                                    Bundle().apply {
                                        putString(
                                            "collapsible",
                                            when (config.bannerType.position) {
                                                BannerTypeHolder.Collapsible.CollapsiblePosition.Top ->
                                                    "bottom"
                                                BannerTypeHolder.Collapsible.CollapsiblePosition
                                                    .Bottom -> "top"
                                            },
                                        )
                                    },
                                )
                            }
                        }
                        .build()

                // Get screen density to calculate the banner view's width
                val display = config.activity.windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val density = outMetrics.density
                val adWidthPixels = outMetrics.widthPixels
                // Converts pixels to dp and truncates the result. A screen 1080 px wide at density
                // 2.75 gives 392 dp.
                val adWidth = (adWidthPixels / density).toInt()
                val size =
                    when (config.bannerType) {
                        is BannerTypeHolder.BannerType,
                        is BannerTypeHolder.Collapsible -> {
                            // Both banner types share one mapping. Adaptive maps to null, so the
                            // elvis falls back to an anchored adaptive size for the current
                            // orientation at the computed dp width.
                            when (request.bannerSize) {
                                    BannerSize.LARGE_BANNER -> AdSize.LARGE_BANNER
                                    BannerSize.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
                                    BannerSize.FULL_BANNER -> AdSize.FULL_BANNER
                                    BannerSize.LEADERBOARD -> AdSize.LEADERBOARD
                                    BannerSize.Adaptive -> null
                                }
                                ?: AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                    config.activity,
                                    adWidth,
                                )
                        }
                    }
                setAdSize(size)
                adListener =
                    BannerAdListener(
                        callbackSink,
                        callback,
                        config,
                        this,
                        startTimeMillis,
                    )
            }

        // The request is reported before loadAd, so it is counted even if the load later fails.
        AdPaidEventReporter.reportRequest(
            config.activity,
            config.adUnit.adUnitId,
            AdType.BANNER,
        )
        adView.loadAd(adRequest)
    }
}
