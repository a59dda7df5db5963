package app.analytics3

import android.content.Context
import android.os.Bundle
import ads.model.AdTypes.AdType
import app.adsession.AnalyticsLogger
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

/**
 * Reports the life of each ad to analytics: request, load, click and paid impression (its value
 * in the ad's currency). Nothing is reported before the app has set up analytics.
 */
object AdPaidEventReporter {

    @JvmStatic
    fun reportRequest(context: Context?, adUnitId: String?, adType: AdType?) {
        log("ad_request", adUnitId, adType, null)
    }

    @JvmStatic
    fun reportLoaded(context: Context?, adUnitId: String?, adType: AdType?, responseInfo: ResponseInfo?) {
        log("ad_loaded", adUnitId, adType, responseInfo)
    }

    @JvmStatic
    fun reportLoad(context: Context?, adUnitId: String?, adType: AdType?, responseInfo: ResponseInfo?) {
        reportLoaded(context, adUnitId, adType, responseInfo)
    }

    @JvmStatic
    fun logAdClick(context: Context?, adUnitId: String?) {
        log("ad_click", adUnitId, null, null)
    }

    @JvmStatic
    fun reportClick(context: Context?, adUnitId: String?) {
        logAdClick(context, adUnitId)
    }

    /**
     * A paid impression of an AdMob ad, with its value (micros turned to units) and currency.
     */
    @JvmStatic
    fun logPaidAdImpression(
        context: Context?,
        adValue: AdValue,
        adUnitId: String?,
        responseInfo: ResponseInfo?,
        adType: AdType?,
    ) {
        val bundle = params(adUnitId, adType, responseInfo)
        bundle.putDouble("value", adValue.valueMicros / 1_000_000.0)
        bundle.putString("currency", adValue.currencyCode)
        bundle.putInt("precision_type", adValue.precisionType)
        send(bundle, "paid_ad_impression")
    }

    @JvmStatic
    fun logPaidEvent(context: Context?, adValue: AdValue, adUnitId: String?, responseInfo: ResponseInfo?, adType: AdType?) {
        logPaidAdImpression(context, adValue, adUnitId, responseInfo, adType)
    }

    @JvmStatic
    fun reportPaidEvent(context: Context?, adValue: AdValue, adUnitId: String?, responseInfo: ResponseInfo?, adType: AdType?) {
        logPaidAdImpression(context, adValue, adUnitId, responseInfo, adType)
    }

    /**
     * A paid impression of an AppLovin MAX ad; MAX reports the revenue in USD.
     */
    @JvmStatic
    fun logAdPaid(context: Context?, maxAd: MaxAd, adType: AdType?) {
        val bundle = params(maxAd.adUnitId, adType, null)
        bundle.putDouble("value", maxAd.revenue)
        bundle.putString("currency", "USD")
        bundle.putString("ad_source", maxAd.networkName)
        send(bundle, "paid_ad_impression")
    }

    /** The MAX form of reportPaidEvent (the MAX banner's revenue listener). */
    @JvmStatic
    fun reportPaidEvent(activity: Context?, ad: MaxAd, type: AdType?) {
        logAdPaid(activity, ad, type)
    }

    private fun log(eventName: String, adUnitId: String?, adType: AdType?, responseInfo: ResponseInfo?) {
        send(params(adUnitId, adType, responseInfo), eventName)
    }

    private fun params(adUnitId: String?, adType: AdType?, responseInfo: ResponseInfo?): Bundle {
        val bundle = Bundle()
        bundle.putString("ad_unit_id", adUnitId ?: "")
        bundle.putString("ad_format", adType?.name ?: "")
        responseInfo?.mediationAdapterClassName?.let { bundle.putString("ad_source", it) }
        return bundle
    }

    private fun send(bundle: Bundle, eventName: String) {
        if (AnalyticsLogger.analytics == null) return
        AnalyticsLogger.logEvent(bundle, eventName)
    }
}
