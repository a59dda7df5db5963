/*
 * Dispatch action that hands the loaded app-open ad to one callback's medium-priority load
 * handler.
 */
package ads.callback.forward

import app.ads2.AdCallback
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdMediumLoadAction(
    private val appOpenAd: AppOpenAd
) : Function1<AdCallback, Unit> {
    override fun invoke(p1: AdCallback) {
        p1.onAppOpenAdMediumLoad(appOpenAd)
    }
}
