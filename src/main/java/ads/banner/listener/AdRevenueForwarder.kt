/*
 * Reports each paid-revenue event of a banner to AdPaidEventReporter as a BANNER type with no
 * activity attached; MaxBannerProvider installs one on every MaxAdView it builds.
 */
package ads.banner.listener

import app.analytics3.AdPaidEventReporter
import ads.model.AdTypes.AdType
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/**
 * Forwards ads onAdRevenuePaid event
 */
class AdRevenueForwarder(val request: MaxBannerProvider.MaxBannerRequest): MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        AdPaidEventReporter.reportPaidEvent(
            activity = null,
            ad = ad,
            type = AdType.BANNER
        )
    }
}
