/*
 * Decides from stored preference flags and the billing state whether interstitial ads are loaded
 * and shown, and keeps at most one loaded ad in interstitialAd. showInterstitial shows that ad
 * through AdManager, clears it, runs the caller's continuation and then preloads the next one.
 * preloadInterstitial starts a load only when isLoadingInterstitial is false, and passes the
 * result to InterstitialAdLoader together with an AdResultStorer.
 */
package ads

import admodel.AdError2
import admodel.InterstitialAd2
import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads2.AdCallback
import app.ads2.AdManager
import app.billing.BillingManager
import app.reward.RewardFlagStore
import org.koin.java.KoinJavaComponent
import kotlin.Lazy

object InterstitialAdManager {
    @JvmField
    var interstitialAd: InterstitialAd2? = null
    @JvmField
    var isLoadingInterstitial = false
    /**
     * The injected holder is kept once here and resolved by preferences on each access.
     */
    val prefsLazy: Any = KoinJavaComponent.inject<RewardFlagStore>(RewardFlagStore::class.java)
    /**
     * The holder is resolved on every access and throws ClassCastException if inject returned
     * anything other than a Lazy.
     */
    @JvmStatic
    val preferences: RewardFlagStore get() = (prefsLazy as Lazy<*>).value as RewardFlagStore

    /**
     * Each flag defaults to true, so with no purchase and none of the keys stored this returns
     * true, while an active purchase makes every branch false whatever the flags say.
     */
    fun shouldShowInterstitial(): Boolean {
        return (preferences.prefs.getBoolean("show_home_a_interback_high", true) && !BillingManager.getInstance().hasActivePurchase) ||
                (preferences.prefs.getBoolean("show_home_a_interback_high1", true) && !BillingManager.getInstance().hasActivePurchase) ||
                (preferences.prefs.getBoolean("show_home_a_interback", true) && !BillingManager.getInstance().hasActivePurchase)
    }

    @JvmStatic
    fun loadInterstitial(context: Context, adInterId: String, isHola: Boolean, onResult: (InterstitialAd2?) -> Unit) {
        // When isHola is false no request is made and onResult receives null at once.
        if (isHola) {
            AdManager.getInstance().loadInterstitialAd(context, adInterId,
                object : AdCallback() {
                    override fun onAdFailedToLoad(p0: AdError2?) {
                        super.onAdFailedToLoad(p0)
                        onResult(null)
                    }

                    override fun onInterstitialLoad(p0: InterstitialAd2?) {
                        super.onInterstitialLoad(p0)
                        onResult(p0)
                    }
                })
        } else {
            onResult(null)
        }
    }

    fun showInterstitial(activity: Activity, isHola: Boolean, onNextAction: () -> Unit) {
        // The ad path is skipped entirely and no preload is started.
        if (!isHola) {
            onNextAction()
            return
        }
        if (interstitialAd != null) {
            AdManager.getInstance().forceShowInterstitial(
                object : AdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        // The ad is cleared before the caller continues, so later calls take the
                        // else branch until interstitialAd is set again.
                        interstitialAd = null
                        onNextAction.invoke()
                        preloadInterstitial(activity)
                    }
                }, activity, interstitialAd
            )
        } else {
            // With no ad ready the caller continues immediately and a load is started for the next
            // call.
            onNextAction()
            preloadInterstitial(activity)
        }
    }

    // Only one interstitial load runs at a time.
    fun preloadInterstitial(context: Context) {
        Log.d("InterAdsManager", "call preloading interstitial ad")

        val shouldLoadAllAInterback =
            (preferences.prefs.getBoolean("show_all_a_interback", true) && !BillingManager.getInstance().hasActivePurchase) ||
                    (preferences.prefs.getBoolean("show_home_a_interback", true) && !BillingManager.getInstance().hasActivePurchase)

        if (shouldLoadAllAInterback && !isLoadingInterstitial) {
            Log.d("InterAdsManager", "start loading interstitial ad")
            val loadState = AdResultStorer()
            // The flag is set before the request so that a repeated call made while this load runs
            // is skipped.
            isLoadingInterstitial = true

            // If both high flags are false, or a purchase is active, loadInterstitial makes no
            // request and the loader receives null.
            val isHola = (preferences.prefs.getBoolean("show_home_a_interback_high", true) && !BillingManager.getInstance().hasActivePurchase) ||
                    (preferences.prefs.getBoolean("show_all_a_interback_high", true) && !BillingManager.getInstance().hasActivePurchase)
            loadInterstitial(context, "ca-app-pub-0000000000000000/0000000003", isHola, InterstitialAdLoader(loadState, context) as (InterstitialAd2?) -> Unit)
        }
    }
}
