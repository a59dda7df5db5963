package ads

import ads.model.AdTypes.AdLoadCallback
import ads.RewardAd
import android.app.Activity
import android.widget.Toast
import app.ads2.AdManager
import app.logging.Logger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import java.lang.ref.WeakReference

/**
 * Load callback for rewarded ads. Stores the loaded ad in AdCache under the key
 * "placement_unitId", or clears that entry when loading fails.
 */
class RewardAdLoadCallback(
    val manager: RewardAdHelper,
    val placement: String,
    val unitId: String,
    val activityRef: WeakReference<Activity>,
) : AdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError?) {
        // Logging and cache clearing below always run, whether or not ads are enabled
        // and the activity is still alive.
        if (AdManager.getInstance().adsEnabled) {
            // Without a live activity no toast is shown.
            val activity = activityRef.get()
            // A null error message is appended as the text "null".
            if (activity != null) Toast.makeText(activity, buildString { append("Failed to load "); append(unitId); append(": ") }.plus(error?.message), Toast.LENGTH_SHORT).show()
        }
        Logger.log(buildString { append("Failed to load "); append(unitId); append(": ") }.plus(error?.message))
        // The key is placement and unitId joined by "_". For example, "home" and "u1" give
        // "home_u1".
        AdCache.adCache[arrayOf(placement, unitId).joinToString("_")] = null
    }

    override fun onAdLoaded(ad: RewardedAd) {
        // The ad is cached before any toast, so it is stored even when no activity is alive.
        AdCache.adCache[arrayOf(placement, unitId).joinToString("_")] = RewardAd(ad)
        Logger.log("On reward ${ad.adUnitId} loaded")
        if (AdManager.getInstance().adsEnabled) {
            // No toast appears if the activity has already been collected.
            activityRef.get()?.let { Toast.makeText(it, buildString { append("On reward "); append(ad.adUnitId); append(" loaded") }, Toast.LENGTH_SHORT).show() }
        }
    }
}
