package ads.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Process-wide state of the app-open (resume) ad: the flags that the full-screen ads, the
 * first-open screens, the paywall and the in-app update set so that no app-open ad shows over them
 * or right after them.
 */
class AppOpenManager : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /** A full-screen ad was clicked; the return to the app shows no app-open ad. */
    @JvmField
    var isAdClicked: Boolean = false

    /** A full-screen ad is on screen now. */
    @JvmField
    var isFullScreenShowing: Boolean = false

    /** Set while a screen shows its own full-screen native ad. */
    @JvmField
    var skipAppOpenAd: Boolean = false

    /** Set once a first-open screen has been created. */
    @JvmField
    var isContextInstanced: Boolean = false

    /** Whether the splash may load an app-open ad; the splash flow switches it off (it uses interstitials). */
    @JvmField
    var isEnabled: Boolean = true

    /** The in-app update dialog was dismissed by the user. */
    @JvmField
    var isUpdateDismissed: Boolean = false

    /** A screen was opened from the settings; the return to the app shows no app-open ad. */
    @JvmField
    var openedFromSettings: Boolean = false

    /** Another app (mail) was opened; the return to the app shows no app-open ad. */
    @JvmField
    var openedExternally: Boolean = false

    /** Activities over which no app-open ad shows. */
    @JvmField
    val disabledAppOpenList: MutableList<Class<*>> = ArrayList()

    /** Set by the ad setup after consent: app-open ads show when the app comes back. */
    @JvmField
    var resumeEnabled: Boolean = false

    /** The same flag as isFullScreenShowing, under the name the ad setup uses. */
    var fullScreenShowing: Boolean
        get() = isFullScreenShowing
        set(value) { isFullScreenShowing = value }

    @JvmField
    var application: Application? = null

    /** The app-open (resume) ad unit. */
    @JvmField
    var adUnitId: String = ""

    @JvmField
    var isLoadingAd: Boolean = false

    /** The loaded resume ad, the splash ad and the high-floor ad, each with its load time (ms). */
    @JvmField
    var appOpenAd: AppOpenAd? = null
    @JvmField
    var loadTime: Long = 0
    @JvmField
    var splashAd: AppOpenAd? = null
    @JvmField
    var splashLoadTime: Long = 0
    @JvmField
    var highFloorAd: AppOpenAd? = null
    @JvmField
    var highFloorLoadTime: Long = 0

    /** The activity on screen; the resume ad shows over it. */
    private var currentActivity: Activity? = null

    /** An ad is kept for 4 hours after its load, as the ad network allows. */
    private fun isFresh(time: Long): Boolean = Date().time - time < 4 * 3_600_000L

    /** Loads the resume ad (or the splash ad) unless one is loading or ready, or a purchase is active. */
    fun fetchAd(isSplash: Boolean) {
        val app = application ?: return
        if (BillingManager.getInstance().hasActivePurchase || isLoadingAd || adUnitId.isEmpty() || (isSplash && !isEnabled)) return
        if (!isSplash && appOpenAd != null && isFresh(loadTime)) return
        isLoadingAd = true
        AppOpenAd.load(app, adUnitId, AdRequest.Builder().build(), AppOpenLoadCallback(this, isSplash))
    }

    /** Shows the loaded resume ad over activity, or loads one for the next time. */
    fun showAdIfAvailable(activity: Activity) {
        val ad = appOpenAd
        if (ad == null || !isFresh(loadTime)) {
            fetchAd(false)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isFullScreenShowing = false
                fetchAd(false)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isFullScreenShowing = false
                fetchAd(false)
            }
        }
        isFullScreenShowing = true
        ad.show(activity)
    }

    /** The app came to the foreground: show the resume ad unless something keeps it away. */
    override fun onStart(owner: LifecycleOwner) {
        val activity = currentActivity ?: return
        if (isAdClicked || openedFromSettings || openedExternally) {
            isAdClicked = false
            openedFromSettings = false
            openedExternally = false
            return
        }
        if (!resumeEnabled || skipAppOpenAd || isFullScreenShowing) return
        if (BillingManager.getInstance().hasActivePurchase) return
        if (disabledAppOpenList.contains(activity.javaClass)) return
        showAdIfAvailable(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    companion object {
        private var instance: AppOpenManager? = null

        /** Reset by the ad setup when resume ads are enabled. */
        @JvmField
        var resumeFlag: Boolean = false

        @JvmStatic
        @Synchronized
        fun getInstance(): AppOpenManager {
            return instance ?: AppOpenManager().also { instance = it }
        }
    }
}
