/*
 * Reports each AdMob banner paid event to the analytics reporter, tagged with the view's ad unit
 * id, its response info and the banner ad type.
 */
package app.ads.banner

import ads.model.AdTypes.AdType
import app.analytics3.AdPaidEventReporter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener

/** Admob banner paid event listener */
class AdViewPaidEventListener(
    val adView: AdView,
    val config: AdmobBannerLoader.AdmobRequest,
) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        // With no response info on the view yet, the event is dropped and nothing is reported.
        val responseInfo = adView.responseInfo ?: return
        AdPaidEventReporter.reportPaidEvent(
            config.activity,
            adValue,
            adView.adUnitId,
            responseInfo,
            AdType.BANNER,
        )
    }
}
