/*
 * Each call logs one Firebase event, ad_impression_custom, with the ad unit id and the ad type's
 * enum name as ad_format.
 */
package app.ads.tracking

import android.content.Context
import android.os.Bundle
import ads.model.AdTypes.AdType
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports ad impressions to analytics. */
object AdsAdLoaderHandle {
    fun trackImpression(context: Context, adUnitId: String, adType: AdType) {
        val params = Bundle()
        params.putString("ad_unit_id", adUnitId)
        params.putString("ad_format", adType.name)
        FirebaseAnalytics.getInstance(context).logEvent("ad_impression_custom", params)
    }
}
