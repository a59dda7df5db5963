/*
 * Singleton that builds rewarded ad requests and loads rewarded ads. Each load first checks the
 * unit id against the test-id resource list, then skips the load for users with an active
 * purchase. It records lastAdUnitId, reports the request, and calls RewardedAd.load with a request
 * from buildAdRequest. The plain load uses the inner LoadCallback, while the callback variant uses
 * RewardedLoadCallback. Both store the result in rewardedAd.
 */
package ads.admob

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import com.applovin.mediation.AppLovinExtras
import com.applovin.mediation.ApplovinAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.jirbo.adcolony.AdColonyAdapter
import app.ads2.AdManager
import app.analytics3.AdPaidEventReporter
import app.billing.BillingManager
import app.notify.ChannelFactory
import androidx.core.app.NotificationManagerCompat
import app.theme.AppState
import ads.model.AdTypes.AdLoadCallback
import ads.model.AdTypes.AdType
import android.app.Dialog
import mediation.adcolony.AdColonyFlags

class RewardedAdManager {

    @JvmField
    var application: Application? = null

    @JvmField
    var rewardedAd: RewardedAd? = null
    @JvmField
    var adListener: Dialog? = null
    @JvmField
    var initialized: Boolean = false
    var loading: Boolean = false
    var muteAudio: Boolean = false

    var showAdColonyPopups: Boolean = false
    @JvmField
    var adState: Int = 0
    @JvmField
    var lastAdUnitId: String? = null

    /** When set, a click on a full-screen ad keeps the app-open ad from showing on return. */
    @JvmField
    var disableResumeOnClick: Boolean = false

    /**
     * Network extras come from the manager's flags. For example, with showAdColonyPopups and
     * muteAudio both set, the request carries an AdColony bundle and AppLovin mute extras.
     */
    fun buildAdRequest(keywordOverlay: AdRequestParam?, unitId: String?): AdRequest = AdRequest.Builder().apply {

        if (showAdColonyPopups) {
            // Both global flags are forced true and then read back, so the pre and post popups are
            // always requested together.
            AdColonyFlags.configured = true
            AdColonyFlags.initialized = true
            val colonyBundle = Bundle()
            colonyBundle.putBoolean("show_pre_popup", AdColonyFlags.configured)
            colonyBundle.putBoolean("show_post_popup", AdColonyFlags.initialized)
            addNetworkExtrasBundle(AdColonyAdapter::class.java, colonyBundle)
        }

        if (muteAudio) {
            val appLovinExtras = AppLovinExtras.Builder().setMuteAudio(true).build()
            addNetworkExtrasBundle(ApplovinAdapter::class.java, appLovinExtras)
        }

        applyKeywordsAndTargeting(keywordOverlay, unitId)

    }.build()

    fun loadRewardedAd(context: Context, adUnitId: String?) {
        // A matching test id posts a warning. It may also throw; see showTestAdWarning.
        if (context.resources.getStringArray(R.array.admob_test_ad_unit_ids).contains(adUnitId)) {
            // 4 = rewarded
            showTestAdWarning(context, 4, adUnitId)
        }
        // Users with an active purchase get no rewarded ad request.
        if (BillingManager.getInstance().hasActivePurchase) return

        lastAdUnitId = adUnitId
        if (BillingManager.getInstance().hasActivePurchase) return

        AdPaidEventReporter.reportRequest(context, adUnitId, AdType.REWARDED)

        // No keyword overlay or unit id is passed here, unlike loadRewardedAdWithCallback.
        RewardedAd.load(context, adUnitId, buildAdRequest(null, null), object : LoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // Any earlier ad is replaced by the new one.
                    rewardedAd = ad
                    ad.onPaidEventListener = RewardedPaidEventListener(this, context, ad)
                    AdPaidEventReporter.reportLoaded(context, adUnitId, AdType.REWARDED, ad.responseInfo)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    Log.e("NovaAdmob", "RewardedAd onAdFailedToLoad: ${error.message}")
                    val message = error.message
                    if (AdManager.getInstance().adsEnabled) {
                        Log.e("FOR_TESTER_LOAD_FAILURE", "${AdType.REWARDED} - $adUnitId - $message")
                    }
                }
            })
    }

    fun loadRewardedAdWithCallback(activity: Activity, adUnitId: String, callback: AdLoadCallback) {
        if (activity.resources.getStringArray(R.array.admob_test_ad_unit_ids).contains(adUnitId)) {
            // 4 = rewarded
            showTestAdWarning(activity, 4, adUnitId)
        }
        if (BillingManager.getInstance().hasActivePurchase) return

        lastAdUnitId = adUnitId
        if (BillingManager.getInstance().hasActivePurchase) return

        AdPaidEventReporter.reportRequest(activity, adUnitId, AdType.REWARDED)

        // Passing adUnitId lets buildAdRequest's targeting step see the unit id.
        RewardedAd.load(activity, adUnitId, buildAdRequest(null, adUnitId),
            RewardedLoadCallback(this, callback, activity, adUnitId))
    }

    /** Load callback of loadRewardedAd; its paid listener reads the manager's current ad. */
    open inner class LoadCallback : RewardedAdLoadCallback() {
        @JvmField
        val manager: RewardedAdManager = this@RewardedAdManager
    }

    companion object {
        /**
         * Created lazily on the first getInstance call.
         */
        private var instance: RewardedAdManager? = null

        @JvmStatic
        fun getInstance(): RewardedAdManager {
            if (instance == null) {
                val manager = RewardedAdManager()
                // Starts with adState 0 and both loading and initialized false.
                manager.adState = 0
                manager.loading = false
                manager.initialized = false
                instance = manager
            }
            return instance!!
        }

        @JvmStatic
        fun showTestAdWarning(context: Context, adType: Int, adUnitId: String?) {
            // Ad type codes: 2 banner, 3 interstitial, 4 rewarded, 5 native
            val prefix = when (adType) {
                2 -> "Banner Ads: "
                3 -> "Interstitial Ads: "
                4 -> "Rewarded Ads: "
                5 -> "Native Ads: "
                else -> ""
            }

            val message = "$prefix$adUnitId"

            val notification = NotificationCompat.Builder(context, "warning_ads")
                .setContentTitle("Found test ad id")
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_notification_warning)
                .build()

            val notificationHelper = NotificationManagerCompat.from(context)

            // Auto-cancel removes the notification when it is tapped.
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            // From API 26, a notification only shows if its channel exists, so the channel is
            // created first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = ChannelFactory.create()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationHelper.createNotificationChannel(channel)
                }
            }
            // The ad type code is the notification id. A second rewarded warning therefore
            // replaces the first instead of stacking.
            notificationHelper.notify(adType, notification)

            Log.e("NovaAdmob", "Found test ad id on debug : ${AppState.darkMode}")
            // When AppState.darkMode is false, the warning ends in a RuntimeException carrying the
            // unit id.
            if (!AppState.darkMode) {
                Log.e("NovaAdmob", "Found test ad id on environment production. use test id only for develop environment ")
                throw RuntimeException("Found test ad id on environment production. Id found: $adUnitId")
            }
        }
    }
}
