/*
 * Banner settings that carry two ad unit ids, an all-price one and a high-floor one; the all-price
 * unit is the base class unit and supplies adUnitId.
 */
package ads.banner

import bannertype.BannerSize
import bannertype.BannerTypeHolder
import app.ads2.AdUnitKey

class DualUnitBannerParams(
    adUnitIdAllPrice: String,
    adUnitIdHighFloor: String
) : BannerAdParams(AdUnitKey.OnlyId(adUnitIdAllPrice)) {

    val adUnitAllPrice = adUnit

    val adUnitHighFloor = AdUnitKey.OnlyId(adUnitIdHighFloor)

    val allPriceEnabled: Boolean = true

    override val bannerType = BannerTypeHolder.BannerType.DEFAULT

    override val bannerSize = BannerSize.ADAPTIVE

    override val adUnitId: String
        get() = adUnitAllPrice.adUnitId

    /**
     * Always true, because allPriceEnabled is a fixed val.
     */
    override fun isLoadAllowed(): Boolean = allPriceEnabled
}
