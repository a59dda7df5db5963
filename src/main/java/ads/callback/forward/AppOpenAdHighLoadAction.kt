/*
 * Dispatch action that hands the loaded app-open ad to one callback's high-priority load handler.
 */
package ads.callback.forward

import app.ads2.AdCallback
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdHighLoadAction(private val appOpenAd: AppOpenAd) : Function1<AdCallback, Unit> {
    override fun invoke(callback: AdCallback) {
        callback.onAppOpenAdHighLoad(appOpenAd)
    }
}
