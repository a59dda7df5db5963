/*
 * Configures the splash flow of the SplashActivity2 base class and, while it runs, stores remote
 * config values and starts ad preloads. Each override hands the base class a hook: a layout, a
 * large ad and onboarding configuration, a locale tag, and callbacks for first open, the fetched
 * remote config, content view setup and customization. onSplashCustomize is where control leaves
 * this screen. It saves the chosen language, starts the native, reward and interstitial preloads,
 * and then opens HomeActivity and finishes. State is shared through Koin-injected preference
 * holders, the view model, and singletons such as SharedAdState, AppUpdateManager and
 * NativeAdPreloadManager.
 */
package com.elrino.facemagic.ui.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.ads2.AdManager as RewardAdLoader
import ads.HighRewardLoadCallback
import ads.InterstitialAdManager
import ads.NativeAdListener
import ads.NativeConfig
import ads.PreferenceHolder
import ads.RewardAdPreloader
import ads.SharedAdState
import admodel.AdState as AdStatus
import ads.RewardAd as RewardAdState
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ads.admob.AppOpenManager as AppOpenAdManager
import app.billing.BillingManager
import billing.remoteconfig.PaywallConfigs
import billing.remoteconfig.PaywallPlacementConfig
import com.ads.control.helper.adnative.params.NativeAdState
import com.elrino.facemagic.App
import com.elrino.facemagic.R
import com.elrino.facemagic.ui.home.HomeActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.fitting.init.ModuleInitializer
import app.targeting.TargetingConfig as HighFloorNativeConfig
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import app.nativead.NativeAdConfig as NativeAdRequestConfig
import nativeload.HighFloorStrategy
import nativeload.NativeLoadSingleStrategy
import nativeload.NativeLoadStrategy
import app.nativeadpreload.NativeAdPreloadManager
import app.ads2.AdUnitKey
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.BooleanPrefsWriter
import app.prefs.StringPrefsWriter
import rate.RateKeys
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.reward.RewardFlagStore
import splash.SplashClickListener
import splash.SplashViewModel
import splash.removeCache
import firstopen.splash.SplashActivity2
import app.update.AnalyticsHolder
import app.update.AppUpdateManager
import app.update.UpdatePreferences
import app.config2.LanguageConfig
import app.config2.NativeAdConfig
import app.config2.OnboardingConfig
import app.config2.SplashConfig
import app.pelletix.VslTemplate4Config

/**
 * Suppresses the Android lint check that flags a dedicated splash Activity.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : SplashActivity2() {

    /**
     * Koin resolves this lazily on first access. Despite its name, it is a PreferenceHolder, not a
     * remote config client.
     */
    private val remoteConfig: PreferenceHolder by inject()

    /**
     * Its prefs supply the update style and show count in onFirstOpenReady and receive the
     * selected language code in onSplashCustomize.
     */
    private val preferences: RewardFlagStore by inject()

    /**
     * Provides dataRepo, remoteConfigRepo, sharedPref and the reward preloader used by the hooks
     * below.
     */
    val splashViewModel: SplashViewModel by viewModel()

    /**
     * Calls super first, then turns off app-open ads, creates the shared update manager if none
     * exists, and copies the stored update settings onto it.
     */
    override fun onFirstOpenReady() {
        super.onFirstOpenReady()

        val rewardPrefs = remoteConfig.prefs
        // Nothing in this class sets isEnabled back to true.
        AppOpenAdManager.getInstance().isEnabled = false

        // Creates the update manager once, with its preferences and analytics
        if (AppUpdateManager.instance == null) {
            val updateManager = AppUpdateManager()
            updateManager.style = "off_pop_up_update"
            updateManager.optionalUpdateTimesShow = 1
            AppUpdateManager.instance = updateManager
            // An existing prefs instance is kept; the update prefs file is opened only when none
            // has been assigned yet.
            if (UpdatePreferences.prefs == null) {
                UpdatePreferences.prefs = getSharedPreferences("in_app_update_prefs", Context.MODE_PRIVATE)
            }
            // Analytics is attached only when the manager is created here, so a manager created
            // elsewhere keeps whatever analytics it already had.
            AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(this)
        }
        // The block above assigns instance whenever it was null, so on this thread the non-null
        // assertion holds.
        val appUpdateManager = AppUpdateManager.instance!!

        // The elvis fallback covers a null returned for the key, so style is never null.
        val updateStyle = preferences.prefs.getString("update_app", "off_pop_up_update") ?: "off_pop_up_update"
        val timesShow = preferences
            .prefs
            .getInt("optional_update_times_show", 1)
        // These stored values overwrite the defaults set at creation on every call, and
        // updateDialogShown is reset to false each time this hook runs.
        appUpdateManager.style = updateStyle
        appUpdateManager.optionalUpdateTimesShow = timesShow
        appUpdateManager.updateDialogShown = false
    }

    /**
     * A new config is built on every read of this property, so the language list is fetched again
     * from dataRepo each time. Splash gets two interstitial ids under banner, a medium native with
     * a failure layout, five splash ids, and a full-screen native with no failure layout. Language
     * has two natives of four ids each. Onboarding has four items in order: two content pages, one
     * full-screen ad page, then a third content page.
     */
    override val splashConfig: VslTemplate4Config
        get() = VslTemplate4Config(
            splashConfig = SplashConfig(
                banner = listOf("<inter_splash_1_ad_unit_id>", "<inter_splash_2_ad_unit_id>"),
                nativeAdConfig = NativeAdConfig(
                    idListNative = listOf("<native_splash_1_ad_unit_id>", "<native_splash_2_ad_unit_id>"),
                    layoutRes = R.layout.ads_vsl_4_native_ads_meidum,
                    layoutResFail = R.layout.ads_vsl_4_native_ads_fail_splash,
                ),
                listOf(
                    "<splash_1_ad_unit_id>",
                    "<splash_2_ad_unit_id>",
                    "<splash_3_ad_unit_id>",
                    "<splash_4_ad_unit_id>",
                    "<splash_5_ad_unit_id>"
                ),
                nativeAdFullScreenConfig = NativeAdConfig(
                    idListNative = listOf(
                        "<native_splash_full_1_ad_unit_id>",
                        "<native_splash_full_2_ad_unit_id>",
                        "<native_splash_full_3_ad_unit_id>"
                    ),
                    layoutRes =  R.layout.ads_vsl_4_native_full_screen,
                    layoutResFail = null
                )
            ),
            languageConfig = LanguageConfig(
                nativeAd1 = NativeAdConfig(
                    idListNative = listOf(
                        "<native_language_1_ad_unit_id>",
                        "<native_language_2_ad_unit_id>",
                        "<native_language_3_ad_unit_id>",
                        "<native_language_4_ad_unit_id>"
                    ),
                    layoutRes = R.layout.ads_vsl_4_native_ads_meidum,
                    layoutResFail = R.layout.ads_vsl_4_native_ads_fail
                ),
                nativeAd2 = NativeAdConfig(
                    idListNative = listOf(
                        "<native_language_alt_1_ad_unit_id>",
                        "<native_language_alt_2_ad_unit_id>",
                        "<native_language_alt_3_ad_unit_id>",
                        "<native_language_alt_4_ad_unit_id>"
                    ),
                    layoutRes = R.layout.ads_vsl_4_native_ads_meidum,
                    layoutResFail = R.layout.ads_vsl_4_native_ads_fail
                ),
                listLanguage = splashViewModel.dataRepo.getLanguages()
            ),
            onboardingConfig = OnboardingConfig(
                items = listOf(
                    OnboardingConfig.OnboardingItem.OnboardingContent(
                        layoutId = R.layout.fragment_onboarding_page_1,
                        layoutSegments = listOf(
                            R.layout.fragment_onboarding_page_1,
                            R.layout.fragment_onboarding_guild_preview,
                            R.layout.fragment_onboarding_design_preview,
                            R.layout.fragment_onboarding_free_preview,
                            R.layout.fragment_onboarding_magic_preview,
                        ),
                        nativeAd = NativeAdConfig(
                            idListNative = listOf(
                                "<native_onboarding_1_1_ad_unit_id>",
                                "<native_onboarding_1_2_ad_unit_id>",
                                "<native_onboarding_1_3_ad_unit_id>",
                                "<native_onboarding_1_4_ad_unit_id>"
                            ),
                            layoutRes = R.layout.ads_vsl_4_native_ads_meidum,
                            layoutResFail = R.layout.ads_vsl_4_native_ads_fail
                        )
                    ),
                    OnboardingConfig.OnboardingItem.OnboardingContent(
                        layoutId = R.layout.fragment_onboarding_page_2,
                        layoutSegments = listOf(
                            R.layout.fragment_onboarding_page_2,
                            R.layout.fragment_onboarding_page_2
                        ),
                        nativeAd = NativeAdConfig(
                            idListNative = listOf(
                                "<native_onboarding_2_1_ad_unit_id>",
                                "<native_onboarding_2_2_ad_unit_id>"
                            ),
                            layoutRes = R.layout.ads_vsl_4_native_ads_meidum,
                            layoutResFail = R.layout.ads_vsl_4_native_ads_fail
                        )
                    ),
                    OnboardingConfig.OnboardingItem.OnboardingAdFullScreen(
                        layoutId = R.layout.fragment_onboarding_page_4 ,
                        nativeAd = NativeAdConfig(
                            idListNative = listOf(
                                "<native_onboarding_full_1_ad_unit_id>",
                                "<native_onboarding_full_2_ad_unit_id>",
                                "<native_onboarding_full_3_ad_unit_id>",
                                "<native_onboarding_full_4_ad_unit_id>"
                            ),
                            layoutRes = R.layout.ads_vsl_4_native_full_screen,
                            layoutResFail = R.layout.ads_vsl_4_native_full_screen
                        )
                    ),
                    OnboardingConfig.OnboardingItem.OnboardingContent(
                        layoutId = R.layout.fragment_onboarding_page_3,
                        layoutSegments = listOf(
                            R.layout.fragment_onboarding_page_3,
                            R.layout.fragment_onboarding_page_3
                        ),
                        nativeAd = NativeAdConfig(
                            idListNative = listOf(
                                "<native_onboarding_3_1_ad_unit_id>",
                                "<native_onboarding_3_2_ad_unit_id>"
                            ),
                            layoutRes = R.layout.ads_vsl_4_native_ads_meidum,
                            layoutResFail = R.layout.ads_vsl_4_native_ads_fail
                        )
                    )
                )
            )
        )

    /**
     * Copies the fetched values into four stores: ad settings, fitting config, paywall placement
     * and the rate prefs.
     */
    override fun onRemoteConfigFetched(remoteConfig: FirebaseRemoteConfig) {

        // Ad, fitting and rate settings are stored only when the last fetch status is -1 (success). For any other value
        // this callback leaves everything unchanged.
        if(remoteConfig.info.lastFetchStatus == -1){
            // Ad settings are written first, then the fitting config, so both see the same fetched
            // snapshot.
            splashViewModel.remoteConfigRepo.setupValueAdsRemote(remoteConfig)
            ModuleInitializer.fittingConfig.applyRemoteConfig(remoteConfig)
            // The paywall placement is read from the billing prefs (Home, end of onboarding).
            with(PaywallConfigs.instance) { remoteConfig.saveRemoteValue(PaywallPlacementConfig.instance) }
            // Each of the eight rate keys is saved separately, and a key not listed here is not
            // written by this callback.
            RateKeys.getRatePrefs().apply {
                saveValue(remoteConfig, RateKeys.Key1)
                saveValue(remoteConfig, RateKeys.Key2)
                saveValue(remoteConfig, RateKeys.Key3)
                saveValue(remoteConfig, RateKeys.Key4)
                saveValue(remoteConfig, RateKeys.Key5)
                saveValue(remoteConfig, RateKeys.Key6)
                saveValue(remoteConfig, RateKeys.Key7)
                saveValue(remoteConfig, RateKeys.Key8)
            }
        }
    }

    /**
     * onContentViewReady looks up R.id.bt_start, so this layout must contain that view.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_vsl_splash_template_4
    }

    /**
     * Runs its steps in order: save the language, preload the select-photo native, preload the
     * reward ad, preload the interstitial, then navigate. Every preload is started before this
     * activity finishes.
     */
    override fun onSplashCustomize(context: Context, extras: Bundle?) {
        // A missing extra or a missing key skips the write and leaves the stored language_code
        // unchanged. The code is written under language_code, the key getLocaleTag also reads.
        extras?.getString("ARG_KEY_SELECTED_LANGUAGE_CODE")?.let {
            StringPrefsWriter.putString(preferences.prefs, "sharePref", "language_code", it)
        }

        splashViewModel.sharedPref.run {
            val eventFlow = SharedAdState.eventFlow
            // Both flags default to true, so with nothing stored the high-floor config is chosen.
            val showNative = prefs.getBoolean("show_beauty_slp_a_native", true)
            val showNativeHigh = prefs.getBoolean("show_beauty_slp_a_native_high", true)
            val nativeConfig = NativeConfig(
                isShowNative = showNative,
                isShowHighFloor = showNativeHigh
            )
            // The block runs only when isShowNative is true, so inside it showNative is always
            // true.
            if (nativeConfig.isShowNative) {
                // Example: showNative=true and showNativeHigh=true give a HighFloorNativeConfig
                // with the high id first and the normal id second. showNative=true and
                // showNativeHigh=false take the else branch, which uses the normal id with
                // canShowAds=true.
                val nativeAdConfig: NativeAdRequestConfig = if (showNativeHigh && showNative) {
                    HighFloorNativeConfig(
                        "<native_select_photo_high_ad_unit_id>",
                        "<native_select_photo_ad_unit_id>",
                        true,
                        R.layout.ads_vsl_4_native_ads_meidum,
                        true
                    )
                } else {
                    val adUnitId = if (showNative) "<native_select_photo_ad_unit_id>" else "<native_select_photo_high_ad_unit_id>"
                    NativeAdRequestConfig(adUnitId, canShowAds = showNative || showNativeHigh, canReloadAds = true, layoutId = R.layout.ads_vsl_4_native_ads_meidum)
                }

                // Attaches a listener to an already running preload of the same ad
                val preloadManager = NativeAdPreloadManager.getInstance()
                val adCallback = NativeAdListener()
                // If no preloader exists under this key yet, no listener is attached, and the
                // preload started below runs without it.
                val runningPreload = preloadManager.preloaders[NativeAdPreloadManager.buildKey(nativeAdConfig)]
                if (runningPreload != null) {
                    runningPreload.callbacks.addCallback(adCallback)
                }
                // A Failed state for key_native_select_photo is emitted before the new preload
                // starts. tryEmit does not suspend, and the value is dropped if the flow cannot
                // take it.
                SharedAdState.eventFlow.tryEmit(
                    mapOf(
                        "key_native_select_photo" to NativeAdState.Failed
                    )
                )

                val adPreloadManager = NativeAdPreloadManager.getInstance()
                val preloadKey = NativeAdPreloadManager.buildKey(nativeAdConfig)
                // The strategy follows the config type. The high-floor config tries the first-time
                // id, then the second-time id. Any other config loads its single adUnitId.
                val loadStrategy: NativeLoadStrategy = if (nativeAdConfig is HighFloorNativeConfig) {
                    HighFloorStrategy(
                        AdUnitKey.OnlyId(nativeAdConfig.firstTimeAdUnitId),
                        AdUnitKey.OnlyId(nativeAdConfig.secondTimeAdUnitId),
                        nativeAdConfig.layoutId
                    )
                } else {
                    NativeLoadSingleStrategy(nativeAdConfig.adUnitId, nativeAdConfig.layoutId)
                }
                // Uses the same key built from nativeAdConfig as the lookup above, so a later
                // lookup with this config finds this preload.
                adPreloadManager.preload(preloadKey, this@SplashActivity, loadStrategy, 1)
                // Stores the config under the same string key as the emitted event, so readers of
                // adDataMap can rebuild the preload key from it.
                SharedAdState.adDataMap["key_native_select_photo"] = nativeAdConfig
            }
        }

        val preloadRewardAds = splashViewModel.preloadRewardAdsTorveTix
        val activityReference = WeakReference<Activity>(this@SplashActivity)
        // get() returns this activity here, because the activity is still strongly referenced by
        // the running method.
        val activity = activityReference.get()
        if (activity != null) {
            val rewardAdIds = "<reward_high_ad_unit_id>" to "<reward_ad_unit_id>"
            val rewardPrefs = preloadRewardAds.sharedPref.prefs
            // The high-floor reward is wanted if any of the nine HIGH flags is true, and each flag
            // defaults to true when absent.
            val showHighFloor = rewardPrefs.getBoolean("PRE_SHOW_REWARD_EXPAND_HIGH", true)
                    || rewardPrefs.getBoolean("PRE_SHOW_REWARD_ENHANCE_HIGH", true)
                    || rewardPrefs.getBoolean("PRE_SHOW_REWARD_HAIR_GEN_HIGH", true)
                    || rewardPrefs.getBoolean("PREF_SHOW_REWARD_GEN_OUTFIT_HIGH", true)
                    || rewardPrefs.getBoolean("PRE_SHOW_REWARD_FITTING_GEN_RESULT_HIGH", true)
                    || rewardPrefs.getBoolean("PREF_SHOW_REWARD_ALL_FEATURES_HIGH", true)
                    || rewardPrefs.getBoolean("PRE_SHOW_REWARD_BEAUTY_DOWN_HIGH", true)
                    || rewardPrefs.getBoolean("PRE_SHOW_REWARD_BEAUTY_GEN_HIGH", true)
                    || rewardPrefs.getBoolean("PREF_SHOW_REWARD_GEN_REMOVE_OBJECT_HIGH", true)
            // The normal reward is wanted under the same rule, applied to the nine NORMAL or
            // unsuffixed flags.
            val showNormal = rewardPrefs.getBoolean("PRE_SHOW_REWARD_EXPAND_NORMAL", true)
                    || rewardPrefs.getBoolean("PRE_SHOW_REWARD_ENHANCE_NORMAL", true)
                    || rewardPrefs.getBoolean("PRE_SHOW_REWARD_HAIR_GEN_NORMAL", true)
                    || rewardPrefs.getBoolean("PREF_SHOW_REWARD_GEN_OUTFIT_NORMAL", true)
                    || rewardPrefs.getBoolean("PRE_SHOW_REWARD_FITTING_GEN_RESULT", true)
                    || rewardPrefs.getBoolean("PREF_SHOW_REWARD_ALL_FEATURES", true)
                    || rewardPrefs.getBoolean("PRE_SHOW_REWARD_BEAUTY_DOWN_NORMAL", true)
                    || rewardPrefs.getBoolean("PRE_SHOW_REWARD_BEAUTY_GEN_NORMAL", true)
                    || rewardPrefs.getBoolean("PREF_SHOW_REWARD_GEN_REMOVE_OBJECT_NORMAL", true)
            // The pair puts the high-floor id first and the all-price id second.
            val (highFloorId, allPriceId) = rewardAdIds
            val isPurchased = BillingManager.getInstance().isPurchased
            val adStates = preloadRewardAds.adStates
            val adState = adStates[RewardAdPreloader.buildKey(highFloorId, allPriceId)]
            val isLoading = adState != null && adState.state == AdStatus.AD_LOADING
            val isLoaded = adState != null && adState.isReady()
            // Preloads the reward ad only when it is neither loading nor loaded yet
            if (!isPurchased && !isLoading && !isLoaded) {
                // A fresh RewardAdState(0) is stored under the key before any load begins,
                // replacing an earlier entry that was neither loading nor ready.
                adStates[RewardAdPreloader.buildKey(highFloorId, allPriceId)] = RewardAdState(0)
                val rewardAdRef = Ref.ObjectRef<RewardAdState?>()
                val currentActivity = WeakReference(activity).get()
                if (currentActivity != null) {
                    if (showHighFloor) {
                        rewardAdRef.element = RewardAdLoader.getInstance().loadRewardAd(
                            currentActivity,
                            highFloorId,
                            HighRewardLoadCallback(preloadRewardAds, highFloorId, allPriceId, rewardAdRef, showNormal, currentActivity)
                        )
                    } else if (showNormal) {
                        rewardAdRef.element = preloadRewardAds.loadReward(currentActivity, allPriceId, highFloorId)
                    }
                }
            }
        }

        // The interstitial preload is started with this activity just before it finishes.
        InterstitialAdManager.preloadInterstitial(this@SplashActivity)

        // finish() removes the splash from the back stack, so Back from HomeActivity does not
        // return here.
        startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
        finish()
    }

    /**
     * Sets the experiment group once, starts cache cleanup in the background, and wires the start
     * button.
     */
    override fun onContentViewReady(savedInstanceState: Bundle?) {
        splashViewModel.sharedPref.run {
            if (prefs.getBoolean("PREF_LOG_USER_PROPERTIES_DATA", false).not()) {
                val firebaseAnalytics = Firebase.analytics
                // The range 0..1 is inclusive, so the group is "0" or "1" with equal odds.
                val numberGroup = (0..1).random().toString()
                firebaseAnalytics.setUserProperty(
                    "experiment_group",
                    numberGroup
                )
                // After this flag is written, later launches skip the block, so the group is set
                // once for as long as these prefs persist.
                BooleanPrefsWriter.putBoolean(prefs, "sharePref", "PREF_LOG_USER_PROPERTIES_DATA", true)
            }

        }
        splashViewModel.run {
            // NonCancellable detaches the job from viewModelScope, so clearing the view model does
            // not stop the cache removal. Dispatchers.IO keeps that work off the main thread.
            viewModelScope.launch(NonCancellable + Dispatchers.IO) {
                removeCache()
            }
        }
        // If bt_start is missing from the layout, findViewById returns null and this call throws.
        findViewById<ImageView>(R.id.bt_start).setOnClickListener(SplashClickListener(this))
    }

    /**
     * Reads language_code from the prefs file named after the package with a "_pref" suffix, and
     * returns null when no code is stored.
     */
    override fun getLocaleTag(): String? {
        val prefName = "${App.instance.packageName}_pref"
        return App.instance.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString("language_code", null)
    }
}
