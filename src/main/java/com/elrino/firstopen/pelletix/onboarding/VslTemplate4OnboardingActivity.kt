/*
 * Builds this template's onboarding pager from remote config flags and a lazily created onboarding
 * config, then leaves through a paywall or straight to the main screen. The pageList getter checks
 * four screen flags in order. For each enabled screen it reads the matching config item, builds an
 * ad config, picks a fragment based on which native ads are preloaded, and adds one pager item.
 * The base activity reads pageList, viewPager and onboardingConfig, and setupView checks the
 * layout before handing off and then attaches the dots. At the end, openNextFlow either starts the
 * billing screen, whose result returns through the callback set in onCreate, or calls
 * navigateToMain directly.
 */
package com.elrino.firstopen.pelletix.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.onboarding.pager.LazyPagerFragment
import androidx.viewpager.widget.ViewPager
import app.onboarding3.BasePagerOnboardingActivity
import app.onboarding.pager.OnboardingViewPagerItem
import app.pelletix.SplashDebugLogger
import app.config2.OnboardingConfig
import defaults.DefaultConfigProvider
import adconfig.AdConfig
import ads.nativelfo.preload.NativeLFOPreloadConfigs
import ads.remote.config.RemoteConfig2
import ads.remote.config.AdConfigs
import ads.preload.NativeOBUtils
import ads.preload.PreloadConfigs
import ads.nativeob.NativeOBLfoUtils
import app.ads.interstitial.AdUnitId
import app.nativeadpreload.NativeAdPreloadManager
import billing.remoteconfig.PaywallConfigs
import billing.remoteconfig.PaywallPlacementConfig
import app.billing.BillingManager
import config.BillingCallbacks
import billinglistener.BillingResultListener
import androidx.core.os.bundleOf
import app.update.AnalyticsHolder
import com.google.firebase.analytics.FirebaseAnalytics
import firstopen.core.PreferenceStore
import app.settings.SharedSettings
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.firstopen.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import onboarding2.Onboarding11Fragment
import onboarding2.Onboarding12Fragment
import onboarding2.Onboarding13Fragment
import onboarding2.Onboarding14Fragment
import onboarding2.Onboarding15Fragment
import app.onboarding.ad.AdOnboardingFragment
import app.onboarding4.Step1Fragment
import app.onboarding4.Step2Fragment
import app.onboarding.fragment.Onboarding21Fragment
import app.onboarding.fragment.Onboarding22Fragment

/**
 * Onboarding activity that shows the pages enabled in remote config in a ViewPager
 * with a dots indicator, then opens the paywall or the next screen.
 */
class VslTemplate4OnboardingActivity :
    BasePagerOnboardingActivity() {

    /**
     * Created on first read by DefaultConfigProvider(0). Every page casts it to OnboardingConfig
     * and indexes items 0 to 3, so the list must reach the highest enabled screen and each item
     * must be the expected subtype, or the read or cast throws.
     */
    @JvmField
    val configLazy: Lazy<Any> = lazy(DefaultConfigProvider(0))

    /**
     * The getter runs anew on every read, so each read creates new fragments, new nanoTime ids and
     * new ad helpers. Pages keep the order 1 to 4 and skip disabled ones; for example, with only
     * flags 1 and 3 on, the list has two items, and the ad page sits at position 1.
     */
    override val pageList: ArrayList<OnboardingViewPagerItem<LazyPagerFragment>> get() {
        val items = ArrayList<OnboardingViewPagerItem<LazyPagerFragment>>()

        // Get RemoteConfig2 instance
        val config = AdConfigs.remoteConfig
        // ==========================================================================================
        // From config
        // ==========================================================================================

        // Add Onboarding 1 if enabled
        if (config.isEnabled(RemoteConfig2.EnableOnb1ScreenFlag.instance)) {
            // Item 0 must be an OnboardingContent, or the cast throws.
            val onboardingContent = (configLazy.value as OnboardingConfig).items[0] as OnboardingConfig.OnboardingItem.OnboardingContent

            // Preloaded floor ad config: LFO keys first, then the OB1 floor keys
            val config3Floor: AdConfig? = if (NativeOBLfoUtils.isAnyPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")) {
                // An LFO2 2-floor preload is checked before its _1 variant, and either one
                // outranks every OB1 floor key below.
                NativeLFOPreloadConfigs.createLfo2Floor(null)
            } else if (NativeOBLfoUtils.isAnyPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                NativeLFOPreloadConfigs.createLfo2Floor1(null)
            } else {
                // With no LFO2 preload, the OB1 floor keys are tried in the fixed order 2FLOOR,
                // 2FLOOR_1, 2FLOOR_2, first through NativeOBUtils and then through
                // NativeAdPreloadManager. The first hit wins, and null means there is no floor
                // config.
                when {
                    NativeOBUtils.hasPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR") -> {
                        PreloadConfigs.buildConfigForKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
                    }
                    NativeOBUtils.hasPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1") -> {
                        PreloadConfigs.buildConfigForKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
                    }
                    NativeOBUtils.hasPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2") -> {
                        PreloadConfigs.buildConfigForKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
                    }
                    else -> {
                        // Fallback: check preloaded keys from NativeAdPreloadManager
                        val keys = NativeAdPreloadManager.getInstance()
                        // Same key order as above, asked of the preload manager instead.
                        when {
                            keys.hasPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR") -> {
                                PreloadConfigs.buildConfigForKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
                            }
                            keys.hasPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1") -> {
                                PreloadConfigs.buildConfigForKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
                            }
                            keys.hasPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2") -> {
                                PreloadConfigs.buildConfigForKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
                            }
                            else -> null
                        }
                    }
                }
            }

            // All price config is the default and the fallback for the layout
            val allPriceConfig = PreloadConfigs.buildConfigForKey("PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")
            // Starts as the all-price unit and is replaced only by the branches below.
            var adUnitId: AdUnitId = allPriceConfig.adUnitId

            // With a floor config, isOnb1NativeHighShown pairs the floor id and the all-price id
            // into an AdUnitIdDouble, floor first. Otherwise the floor id alone is used and the
            // all-price unit is dropped. The casts require both ids to be AdUnitIdSingle.
            if (config3Floor != null) {
                val floor = config3Floor.adUnitId
                val adUnit = adUnitId

                // Determine final AdUnit
                val finalAdUnit = if (config.isOnb1NativeHighShown()) {
                    AdUnitId.AdUnitIdDouble((floor as AdUnitId.AdUnitIdSingle).adUnitId, (adUnit as AdUnitId.AdUnitIdSingle).adUnitId)
                } else {
                    floor
                }

                adUnitId = finalAdUnit
            } else {
                // Check if ads are shown and use floor + all price adUnit
                val shouldShowAds = (config.isEnabled(RemoteConfig2.Show301Onb1NativeHighFlag.instance) && config.isEnabled(RemoteConfig2.EnableAllAdsFlag.instance)) ||
                                   (config.isEnabled(RemoteConfig2.Show301Onb1NativeHigh1Flag.instance) && config.isEnabled(RemoteConfig2.EnableAllAdsFlag.instance)) ||
                                   (config.isEnabled(RemoteConfig2.Show301Onb1NativeHigh2Flag.instance) && config.isEnabled(RemoteConfig2.EnableAllAdsFlag.instance))

                // Without a floor config, any of the three high flags together with EnableAllAds
                // builds a double from the 2FLOOR key config and the all-price unit, even though
                // that key was not found preloaded. If none holds, adUnitId stays the single
                // all-price unit.
                if (shouldShowAds) {
                    // Use 2-floor as floor and all price adUnit as adUnit
                    val floor = PreloadConfigs.buildConfigForKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR").adUnitId
                    val adUnit = adUnitId

                    // Update local variables
                    adUnitId = AdUnitId.AdUnitIdDouble((floor as AdUnitId.AdUnitIdSingle).adUnitId, (adUnit as AdUnitId.AdUnitIdSingle).adUnitId)
                }
            }

            // Layout comes from the floor config when there is one
            val layoutId = config3Floor?.layoutRes ?: allPriceConfig.layoutRes
            // Layout and remote key come from the same config, the floor one when present, so they
            // stay matched to each other.
            val layoutSegments = if (config3Floor != null) config3Floor.remoteKey else allPriceConfig.remoteKey

            // Determine enableHigh from remote config
            val enableHigh = (config.isEnabled(RemoteConfig2.Show301Onb1NativeHighFlag.instance) && config.isEnabled(RemoteConfig2.EnableAllAdsFlag.instance)) ||
                             (config.isEnabled(RemoteConfig2.Show301Onb1NativeHigh1Flag.instance) && config.isEnabled(RemoteConfig2.EnableAllAdsFlag.instance)) ||
                             (config.isEnabled(RemoteConfig2.Show301Onb1NativeHigh2Flag.instance) && config.isEnabled(RemoteConfig2.EnableAllAdsFlag.instance)) ||
                             config.isOnb1NativeHighShown()

            // isEnable repeats the shouldShowAds test and also accepts isOnb1NativeHighShown. For
            // example, with all high flags off but high-shown true, the page is enabled and uses
            // the floor-only or double unit from above.
            val adConfig = AdConfig(
                adUnitId = adUnitId,
                remoteKey = layoutSegments,
                layoutRes = layoutId,
                isEnable = enableHigh
            )

            // The fragment is chosen apart from config3Floor. An LFO2 preload picks 14; otherwise
            // the OB1 floor keys, in the same order, pick 12, 11 or 15; otherwise 13. Only
            // NativeOBUtils is asked here, so a key found only through the preload manager gives
            // fragment 13 while the ad config still uses that floor.
            val fragment: LazyPagerFragment = if (NativeOBUtils.hasLfo2Preload()) {
                Onboarding14Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onboardingContent)
                }
            } else {
                if (NativeOBUtils.hasPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR")) {
                    Onboarding12Fragment().apply {
                        arguments = bundleOf("ARG_SCREEN_TYPE" to onboardingContent)
                    }
                } else if (NativeOBUtils.hasPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")) {
                    Onboarding11Fragment().apply {
                        arguments = bundleOf("ARG_SCREEN_TYPE" to onboardingContent)
                    }
                } else if (NativeOBUtils.hasPreloadKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")) {
                    Onboarding15Fragment().apply {
                        arguments = bundleOf("ARG_SCREEN_TYPE" to onboardingContent)
                    }
                } else {
                    Onboarding13Fragment().apply {
                        arguments = bundleOf("ARG_SCREEN_TYPE" to onboardingContent)
                    }
                }
            }
            // The id comes from the clock, so the same page gets a different id on each read of
            // pageList.
            val onboardingId = System.nanoTime()
            // Create NativeAdHelper for onboarding 1
            val nativeAdHelper = buildNativeAd(adConfig)

            // The fragment, id, ad config and the helper built from that same config travel
            // together in one pager item.
            items.add(
                OnboardingViewPagerItem(
                    fragment,
                    onboardingId,
                    adConfig,
                    nativeAdHelper
                )
            )
        }

        // Add Onboarding 2 if enabled
        if (config.isEnabled(RemoteConfig2.EnableOnb2ScreenFlag.instance)) {
            val onboardingContent = (configLazy.value as OnboardingConfig).items[1] as OnboardingConfig.OnboardingItem.OnboardingContent
            // A zero-based index matching items[1]; it picks both the layout and the content built
            // by index.
            val onboardingOrder = 1

            // Build the ad config from the native ad ids in config
            val layoutSegments = onboardingContent.nativeAd.adUnits.toMutableList()

            // The ad unit ids come from the screen's own nativeAd list, in config order, rather
            // than from preload keys.
            val adConfig = PreloadConfigs.buildContentByIndex(
                index = onboardingOrder,
                layoutRes = NativeOBUtils.getLayoutForIndex(onboardingOrder),
                adUnitIds = layoutSegments
            )

            // An LFO2 preload selects Step2Fragment; any other state selects Step1Fragment.
            val fragment: LazyPagerFragment = if (NativeOBUtils.hasLfo2Preload()) {
                Step2Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onboardingContent)
                }
            } else {
                Step1Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onboardingContent)
                }
            }

            val onboardingId = System.nanoTime()
            // Create NativeAdHelper for onboarding 2
            val nativeAdHelper = buildNativeAd(adConfig)

            items.add(
                OnboardingViewPagerItem(
                    fragment,
                    onboardingId,
                    adConfig,
                    nativeAdHelper
                )
            )
        }

        // Add Onboarding 3 if enabled
        if (config.isEnabled(RemoteConfig2.EnableOnb3ScreenFlag.instance)) {
            // Item 2 must be the full-screen ad type, not OnboardingContent.
            val onboardingContent = (configLazy.value as OnboardingConfig).items[2] as OnboardingConfig.OnboardingItem.OnboardingAdFullScreen

            val fragment = AdOnboardingFragment().apply {
                arguments = bundleOf("ARG_SCREEN_TYPE" to onboardingContent)
            }

            // The full-screen ad page gets a fixed id of 0 and carries neither an ad config nor a
            // native ad helper.
            items.add(OnboardingViewPagerItem(fragment, 0L, null, null))
        }

        // Add Onboarding 4 if enabled
        if (config.isEnabled(RemoteConfig2.EnableOnb4ScreenFlag.instance)) {
            val onboardingContent  = (configLazy.value as OnboardingConfig).items[3] as OnboardingConfig.OnboardingItem.OnboardingContent
            // Index 3 matches items[3] and the layout lookup below.
            val onboardingOrder = 3
            // Build the ad config from the native ad ids in config
            val layoutSegments = onboardingContent.nativeAd.adUnits.toMutableList()
            val layoutId = NativeOBUtils.getLayoutForIndex(onboardingOrder)

            val adConfig = PreloadConfigs.buildContentByIndex(
                index = onboardingOrder,
                layoutRes = layoutId,
                adUnitIds = layoutSegments
            )
            // Same LFO2 test as the other pages, choosing between the two step-four fragments.
            val fragment: LazyPagerFragment = if (NativeOBUtils.hasLfo2Preload()) {
                Onboarding21Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onboardingContent)
                }
            } else {
                Onboarding22Fragment().apply {
                    arguments = bundleOf("ARG_SCREEN_TYPE" to onboardingContent)
                }
            }
            val onboardingId = System.nanoTime()

            // Create NativeAdHelper for onboarding 4
            val nativeAdHelper = buildNativeAd(adConfig)

            items.add(
                OnboardingViewPagerItem(
                    fragment,
                    onboardingId,
                    adConfig,
                    nativeAdHelper
                )
            )
        }


        // Empty when all four screen flags are off.
        return items
    }

    override val onboardingConfig: PreferenceStore get() {
        // The same shared settings instance that navigateToMain reads the selected language from.
        return SharedSettings.companion.getInstance()
    }

    override fun getLayoutId(): Int {
        // Reading value creates the config on the first call, and the cast throws unless it is an
        // OnboardingConfig. Both happen before the layout is returned.
        configLazy.value as OnboardingConfig
        return R.layout.activity_vsl_onboarding4
    }

    /**
     * Looked up on every read and not cached.
     */
    override val viewPager: ViewPager get() {
        return findViewById(R.id.viewPagerOnboarding)
    }

    /**
     * Also looked up on every read; setupView has already checked that it exists.
     */
    val dotsIndicator: DotsIndicator get() {
        return findViewById(R.id.indicatorPageOnboarding)
    }

    /**
     * Both ids are checked before the base setup, so a layout missing either one fails with a
     * named message instead of a later lookup error. The dots attach only after the base setup has
     * run.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        // Ensure the layout has required views
        if (findViewById<View>(R.id.viewPagerOnboarding) == null) {
            throw IllegalArgumentException("Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml")
        }
        if (findViewById<View>(R.id.indicatorPageOnboarding) == null) {
            throw IllegalArgumentException("Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml")
        }

        super.setupView(savedInstanceState)

        // Setup dots indicator
        dotsIndicator.apply {
            attachTo(viewPager)
        }
    }

    override fun openNextFlow() {
        // Logged before the branch, so completion is counted on both paths. The safe call skips
        // logging when analytics was never set.
        AnalyticsHolder.firebaseAnalytics?.logEvent("complete_ob_flow", null)
        // The paywall opens only when the placement string contains "after_onboarding" anywhere
        // and there is no active purchase. For example, a value of "after_onboarding" for a
        // non-buyer opens billing, while a buyer goes straight to main.
        if(with(PaywallConfigs.instance) { PaywallPlacementConfig.instance.readStringValue() }.contains("after_onboarding")
            && !BillingManager.getInstance().hasActivePurchase){
            // The result of the paywall comes back through BillingCallbacks.paywallCallback, set in
            // onCreate, which continues to main.
            val intent = Intent(this, VslBillingActivity::class.java).apply {
                // Tells the billing screen which placement opened it.
                putExtra("source", "after_onboarding")
            }
            startActivity(intent)
        }else{
            navigateToMain()
        }

    }

    fun navigateToMain() {
        // Starts from the launch intent's extras, or an empty bundle when there are none, and adds
        // the selected language before handing everything to startMain.
        val extras = intent.extras ?: bundleOf()
        extras.putString("ARG_KEY_SELECTED_LANGUAGE_CODE", SharedSettings.companion.getInstance().selectedLanguage)
        SplashDebugLogger.startMain(this, extras)
    }

    // Declare DEFAULT_INDEX constant
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Initialize analytics before the base activity is created
        if (SplashDebugLogger.isDebugEnabled.not() || SplashDebugLogger.app == null) {
            // Set before super.onCreate so the base activity already sees the analytics instance.
            // This happens unless debug is enabled and an app is present.
            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        }
        // The base create runs before the paywall callback is replaced below.
        super.onCreate(savedInstanceState)

        // Set paywall callback that continues with navigateToMain
        BillingCallbacks.paywallCallback = object :
            BillingResultListener {
            // Closing, buying and skipping all lead to the same navigateToMain. Each onCreate
            // replaces the shared callback with one bound to the current activity.
            override fun onClose(source: String) {
                navigateToMain()
            }

            override fun onPurchase(source: String) {
                navigateToMain()
            }

            override fun onSkip(source: String) {
                navigateToMain()
            }
        }
    }
}
