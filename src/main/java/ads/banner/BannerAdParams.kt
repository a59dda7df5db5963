/*
 * Holds banner request settings for one ad unit; subclasses may override the type, size, unit id
 * and the load and reload switches.
 */
package ads.banner

import adloader.NativeAdConfig
import bannertype.BannerSize
import bannertype.BannerTypeHolder
import app.ads2.AdUnitKey

open class BannerAdParams(
    open val adUnit: AdUnitKey.OnlyId,
) : NativeAdConfig {
    open val bannerType: BannerTypeHolder = BannerTypeHolder.BannerType.DEFAULT
    open val bannerSize: BannerSize = BannerSize.ADAPTIVE
    /**
     * Declared final, so every subclass keeps this 500 ms timeout.
     */
    final override val timeoutMillis: Long = 500L

    open val adUnitId: String
        get() = adUnit.adUnitId

    override fun isLoadAllowed(): Boolean = true

    override fun isReloadEnabled(): Boolean = false
}
