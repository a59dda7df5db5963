/*
 * Tracks the fallback reward ad requested by EnhanceInterstitialCallback; when that ad fails to
 * load, it clears AdHolder.currentAd, so the shared slot no longer holds the failed request.
 */
package app.actions

import android.app.Activity
import admodel.AdError2
import app.ads2.AdCallback
import java.lang.ref.WeakReference

class InterstitialLoadWatcher(private val activityRef: WeakReference<Activity>): AdCallback() {

    override fun onAdFailedToLoad(e: AdError2?) {
        super.onAdFailedToLoad(e)
        AdHolder.currentAd = null
    }

    override fun onAdLoaded() {
        super.onAdLoaded()

        val activity = activityRef.get()  ?: return
        if (activity.isFinishing || activity.isDestroyed == true) return
    }
}
