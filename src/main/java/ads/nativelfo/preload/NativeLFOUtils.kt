/*
 * Starts and checks native ad preloads in the shared NativeAdPreloadManager instance. Each config
 * is rebuilt from its key through NativeLFOPreloadConfigs.getConfigForKey.
 * preloadLF01NativeDoubleIds chains two keys so that they are tried in order.
 */
package ads.nativelfo.preload

import android.app.Activity
import app.ads.interstitial.preloadAd
import app.nativeadpreload.NativeAdPreloadManager
import com.ads.control.helper.adnative.params.NativeResult

object NativeLFOUtils {

    /**
     * Returns true when the manager holds at least one preloaded result under this key.
     */
    fun isPreloaded(preloadKey: String): Boolean {
        val results = NativeAdPreloadManager.holder.instance.getPreloadedResults(preloadKey)
        return results.isNotEmpty()
    }

    fun preloadNative(activity: Activity, key: String) {
        val manager = NativeAdPreloadManager.holder.instance
        manager.preloadAd(activity, NativeLFOPreloadConfigs.getConfigForKey(key))
    }

    /**
     * Decides from the two keys' enabled flags. If exactly one is enabled, only that key is
     * preloaded. If both are, they are tried in order. If neither is, nothing happens.
     */
    suspend fun preloadLF01NativeDoubleIds(activity: Activity, key1: String, key2: String) {
        val layoutKey1 = NativeLFOPreloadConfigs.getConfigForKey(key1)
        val layoutKey2 = NativeLFOPreloadConfigs.getConfigForKey(key2)
        if (layoutKey1.enabled && !layoutKey2.enabled) {
            preloadNative(activity, key1)
        } else if (layoutKey1.enabled && layoutKey2.enabled) {
            // Falls back to the second id only when the first one yields no ad.
            preloadNative(activity, key1)
            // Suspends until the manager has a result for key1, so in this branch key2 is
            // requested only after key1's outcome is known.
            val result = NativeAdPreloadManager.holder.instance.getOrAwaitAdNative(key1)
            if (result is NativeResult.Loaded && result.nativeAd != null) {
                return
            }
            preloadNative(activity, key2)
        } else if (!layoutKey1.enabled && layoutKey2.enabled) {
            preloadNative(activity, key2)
        }
    }
}
