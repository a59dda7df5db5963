package app.ads.interstitial

import admodel.InterstitialAd2
import androidx.appcompat.app.AppCompatActivity

/**
 * What the native full-screen fallback of a failed interstitial needs: the activity, the failed ad
 * and the callbacks of the interstitial it stands in for.
 */
class AdManagerHolder(
    val adManager: AppCompatActivity,
    val adCallback: InterstitialAd2?,
    val onAdClickedCallback: () -> Unit,
    val onAdImpressionCallback: () -> Unit,
    val onNextActionCallback: () -> Unit
)

/**
 * Falls back from an interstitial that failed to show. The holder keeps no native full-screen ad
 * for this interstitial, so the flow goes on with the next action.
 */
fun InterstitialAd2?.loadNativeFullScreen(activity: AppCompatActivity, holder: AdManagerHolder) {
    holder.onNextActionCallback()
}
