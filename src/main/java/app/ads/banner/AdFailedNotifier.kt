package app.ads.banner

import admodel.AdError2
import app.ads2.AdCallback
import com.google.android.gms.ads.LoadAdError

/** Notifies callback that ad failed to load */
class AdFailedNotifier(val loadError: LoadAdError) : (AdCallback) -> Unit {
    /**
     * Each callback gets its own AdError2 wrapper around the same load error.
     */
    override fun invoke(callback: AdCallback) {
        callback.onAdFailedToLoad(AdError2(loadError))
    }
}
