/*
 * Runs the UMP consent check for an activity and then starts the ad SDKs once per process.
 * requestUMP hands this manager to the success and failure listeners, and they drive the rest of
 * the flow. initAdsAfterConsent is guarded twice: by this manager's initStarted flag and by the
 * AdManager's shared isLoading flag. It tells the caller whether storage consent was given, then
 * sets consent on MBridge, AppLovin and Unity and initializes MobileAds with test device ids. If
 * the interstitial holder is enabled with an AdMob-style app id, it also enables resume app-open
 * ads.
 */
package ads.admob

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads2.AdManager
import ads.callback.forward.BooleanCallback
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import firstopen.splash.ConsentCheckCallback
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.unity3d.ads.metadata.MetaData
import java.util.concurrent.atomic.AtomicBoolean
import ads.admob.AdapterStatusLogger as ExpandUiConfigFactory

class ConsentManager(@JvmField val activity: Activity) {

    /**
     * Set by requestUMP; stays null until then.
     */
    @JvmField var consentInformation: ConsentInformation? = null
    /**
     * Shared with initAdsAfterConsent so that SDK start-up runs at most once for this manager.
     */
    @JvmField val initStarted = AtomicBoolean(false)

    /**
     * Asks UMP for the consent state; its listeners show the form when required and then start
     * the ad networks (initAdsAfterConsent), telling callback the outcome.
     */
    fun requestUMP(callback: ConsentCheckCallback) {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation!!.requestConsentInfoUpdate(
            activity, ConsentRequestParameters.Builder().build(),
            ConsentSuccessListener(this, callback), ConsentFailureListener(this, callback)
        )
    }

    companion object {
        @JvmStatic
        fun logConsentFormError(formError: FormError) {
            Log.w("AdsConsentManager", "${formError.errorCode}: ${formError.message}")
        }

        @JvmStatic
        fun initAdsAfterConsent(initStarted: AtomicBoolean, activity: Activity, callback: BooleanCallback) {
            // getAndSet returns the old value, so only the first caller continues and every later
            // call returns at once.
            if (initStarted.getAndSet(true)) return

            val prefs = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
            // Under the IAB TCF standard, this string holds one '0' or '1' per purpose. An empty
            // string is used when the key is absent.
            val consentResult = prefs.getString("IABTCF_PurposeConsents", "").orEmpty()

            Log.d("AdsConsentManager", "consentResult: $consentResult")

            // The first character is purpose 1. For example, "1011" gives true and "0111" gives
            // false. An empty string counts as true. The callback fires before the isLoading
            // check, so it runs even if networks were already started.
            callback.onValueChanged(if (consentResult.isNotEmpty()) consentResult[0].toString() == "1" else true)

            val adManager = AdManager.getInstance()
            // This is a second, process-wide guard held by AdManager, so another path that already
            // set isLoading stops the SDK start-up here.
            if (adManager.isLoading.getAndSet(true)) return

            Log.d("NovaAd", "initAdsNetwork :0")

            val rewardedManager = RewardedAdManager.getInstance()

            val app = adManager.app
            val interstitialHolder = adManager.interstitialHolder
            val testDeviceIds = interstitialHolder.testDeviceIds

            // From API 28, WebView data directories cannot be shared between processes, so any
            // process other than the main package gets its own suffix.
            if (Build.VERSION.SDK_INT >= 28) {
                val processName = Application.getProcessName()
                if (app.packageName != processName) WebView.setDataDirectorySuffix(processName)
            }

            val mobPower = MBridgeSDKFactory.getMBridgeSDK()
            mobPower.setConsentStatus(app, 1)

            AppLovinPrivacySettings.setHasUserConsent(true, app)

            MobileAds.initialize(app, ExpandUiConfigFactory())
            // The test device ids come from the interstitial holder and are applied to every later
            // AdMob request.
            MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build())

            val unityMetaData = MetaData(app)
            unityMetaData.set("gdpr.consent", true)
            unityMetaData.commit()

            rewardedManager.application = app
            if (interstitialHolder.enabled) {
                val adUnitId = interstitialHolder.appId
                // Resume app-open ads are enabled only for an id with the AdMob "ca-app-pub"
                // prefix.
                if (adUnitId.startsWith("ca-app-pub")) {
                    val appOpenManager = AppOpenManager.getInstance()
                    val application = interstitialHolder.application
                    appOpenManager.apply {
                        resumeEnabled = true
                        AppOpenManager.resumeFlag = false
                        fullScreenShowing = false
                        this.application = application
                        // The manager is registered both for activity callbacks and, through
                        // ProcessLifecycleOwner, for app foreground/background events.
                        application.registerActivityLifecycleCallbacks(this)
                        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
                        this.adUnitId = adUnitId
                    }
                    Log.i("NovaAd", "EnableAdResume MAX")
                }
            }
            Log.i("NovaAd", "initAdmobSuccess")
        }
    }
}
