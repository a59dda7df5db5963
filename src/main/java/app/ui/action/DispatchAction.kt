/*
 * Kind 0 runs a ClothesActivity pending action and returns Unit; any other kind returns the
 * NativeAds held in NativeAdCaches.ads under the activity's layout, as a nullable value.
 */
package app.ui.action

import app.ads5.NativeAdCaches
import app.nativead.NativeAds
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import com.elrino.facemagic.ui.clothes.ClothesActivity

class DispatchAction(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val action = target as ClothesActivity.PendingAction
                action.invoke()
                Unit
            }
            else -> {
                val it = target as InterstitialNativeAdActivity
                // layout must hold a String.
                val key = it.layout as String
                NativeAdCaches.ads[key] as NativeAds?
            }
        }
    }
}
