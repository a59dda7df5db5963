package app.banner

import app.ads2.AdUnitKey
import android.app.Activity
import bannertype.BannerSize
import bannertype.BannerTypeHolder
import com.ads.control.helper.banner.params.BannerResult

class BannerLoadSingleUnitStrategy(
    val adUnit: AdUnitKey.OnlyId,
    val bannerType: BannerTypeHolder,
    val bannerSize: BannerSize,
) : BannerLoadStrategy() {

    override suspend fun loadAdWithStrategy(activity: Activity): BannerResult? {
        return loadBannerAd(activity, adUnit, bannerType, bannerSize, false)
    }
}
