package app.banner

import app.ads2.AdUnitKey
import android.app.Activity
import bannertype.BannerSize
import bannertype.BannerTypeHolder
import com.ads.control.helper.banner.params.BannerResult

class BannerLoadHighFloorAlternateStrategy(
    val adUnitIdHighFloor: AdUnitKey.OnlyId,
    val adUnitIdAllPrice: AdUnitKey.OnlyId,
    val bannerType: BannerTypeHolder.BannerType,
    val bannerSize: BannerSize,
) : BannerLoadStrategy() {

    override suspend fun loadAdWithStrategy(activity: Activity): BannerResult? {
        // Try the high-floor unit first, fall back to the all-price unit.
        loadBannerAd(activity, adUnitIdHighFloor, bannerType, bannerSize, true)
            .takeIf { it is BannerResult.Loaded }
            ?.let { return it }
        return loadBannerAd(activity, adUnitIdAllPrice, bannerType, bannerSize, false)
    }
}
