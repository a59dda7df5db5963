/*
 * Builds the onboarding pager from the configured template: one page per item, each with its
 * fragment and, for content pages, a native ad config. setupView checks that the layout has the
 * pager and the dots indicator before the base setup runs, and links the two afterwards. Only the
 * first content page combines floor and all-price ad units. Later content pages use a per-index
 * segment request, and full-screen ad pages get no ad. openNextFlow logs completion, resets
 * onboarding state and starts the next flow with the chosen language.
 */
package com.elrino.firstopen.vsltemplate3.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.elrino.firstopen.R
import app.ads.interstitial.AdUnitId
import app.config2.OnboardingConfig
import app.firstopen.config.VslTemplate3Init
import app.nativeadpreload.NativeAdPreloadManager
import app.pelletix.VslTemplate4Config
import app.onboarding.pager.OnboardingViewPagerItem
import app.onboarding.pager.LazyPagerFragment
import app.onboarding3.BasePagerOnboardingActivity
import app.onboarding5.OnboardingAdFullScreenFragment
import app.onboarding5.OnboardingFragment
import app.remoteconfig2.ConfigHolder
import app.remoteconfig2.RemoteAdConfig
import app.singleton.AppSingleton
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import firstopen.core.PreferenceStore
import ads2.NativeOnboardingAds
import ads2.OnboardingAdRequests
import app.update.AnalyticsHolder
import adconfig.AdConfig

class VslTemplate3OnboardingActivity
    : BasePagerOnboardingActivity() {

    companion object {
        /**
         * Index of the page whose ad config gets the floor and all-price handling in pageList.
         */
        const val DEFAULT_POSITION = 0
    }

    override fun getPreferenceStore(): PreferenceStore {
        return AppSingleton.getInstance()
    }

    // Read once on first use; the cast throws if the template config is not a VslTemplate4Config,
    // so both the layout and the pages depend on it.
    private val screenData by lazy { (VslTemplate3Init.configTemplate as VslTemplate4Config).onboardingConfig }

    override fun getLayoutId(): Int {
        return screenData.layoutId
    }

    // The view is found again on each call rather than cached, and the two properties below use
    // this same lookup.
    fun getDotsIndicator(): DotsIndicator {
        return findViewById(R.id.indicatorPageOnboarding)
    }

    /** The page indicator (the forms the onboarding pages use). */
    @get:JvmName("dotsIndicatorView")
    val dotsIndicator: DotsIndicator get() = getDotsIndicator()

    fun indicatorView(): DotsIndicator = getDotsIndicator()

    // Looked up on every access, so it is usable only once the layout is set.
    override val viewPager: ViewPager get() {
        return findViewById(R.id.viewPagerOnboarding)
    }

    override fun openNextFlow() {
        AnalyticsHolder.firebaseAnalytics?.logEvent("complete_ob_flow", null)

        AppSingleton.getInstance().resetOnboarding()

        // create bundle binding for next screen
        val bundle = intent.extras ?: bundleOf()
        // The selected language is read after resetOnboarding and added to the incoming extras, or
        // to an empty bundle when there are none, before the next flow starts.
        bundle.putString("ARG_KEY_SELECTED_LANGUAGE_CODE", AppSingleton.getInstance().selectedLanguage)
        VslTemplate3Init.onCreate(this, bundle)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Both views must exist before the base setup runs; a layout lacking either fails at once
        // with IllegalArgumentException.
        if (findViewById<View>(R.id.viewPagerOnboarding) == null) {
            throw IllegalArgumentException("Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml")
        }

        if (findViewById<View>(R.id.indicatorPageOnboarding) == null) {
            throw IllegalArgumentException("Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml")
        }

        super.setupView(savedInstanceState)

        // Connect between view pager and dot indicator
        getDotsIndicator().attachTo(viewPager)
    }

    // A new list, with new fragments, is built on each read of this property, and each page's
    // index doubles as its id.
    override val pageList: ArrayList<OnboardingViewPagerItem<LazyPagerFragment>> get() {
        return ArrayList<OnboardingViewPagerItem<LazyPagerFragment>>(screenData.items.size).apply {
            screenData.items.forEachIndexed { index, item ->
                val pageItem: OnboardingViewPagerItem<LazyPagerFragment> = when(item) {
                    is OnboardingConfig.OnboardingItem.OnboardingContent -> {
                        val adConfig = if (index == DEFAULT_POSITION) {
                            var floorInfo: AdConfig? = null
                            // Only preloaded ads are checked here, in key order; the first hit
                            // sets the floor request, and no hit leaves it null.
                            if (NativeAdPreloadManager.instance.hasPreloadedAd("PRELOAD_KEY_NATIVE_OB1_2FLOOR")) {
                                floorInfo = OnboardingAdRequests.getRequest("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
                            } else if (NativeAdPreloadManager.instance.hasPreloadedAd("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")) {
                                floorInfo = OnboardingAdRequests.getRequest("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
                            } else if (NativeAdPreloadManager.instance.hasPreloadedAd("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")) {
                                floorInfo = OnboardingAdRequests.getRequest("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
                            }

                            val allPriceInfo = OnboardingAdRequests.getRequest("PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")

                            var adUnitId: AdUnitId? = allPriceInfo.adUnitId
                            if (floorInfo != null) {
                                // Combine the floor unit with the all-price unit when the flag is on
                                adUnitId = if (ConfigHolder.config.getBoolean2(RemoteAdConfig.Show301Onb1NativeFlag)) {
                                    AdUnitId.AdUnitIdDouble(
                                        (floorInfo.adUnitId as AdUnitId.AdUnitIdSingle).id,
                                        (allPriceInfo.adUnitId as AdUnitId.AdUnitIdSingle).id
                                    )
                                } else {
                                    floorInfo.adUnitId
                                }
                            } else {
                                // With no floor preloaded, the alternate flow pairs the default
                                // floor unit with the all-price unit; otherwise the all-price unit
                                // is used alone.
                                if (NativeOnboardingAds.isAltNativeFlowEnabled()) {
                                    adUnitId = AdUnitId.AdUnitIdDouble(
                                        (OnboardingAdRequests.getRequest("PRELOAD_KEY_NATIVE_OB1_2FLOOR").adUnitId as AdUnitId.AdUnitIdSingle).id,
                                        (allPriceInfo.adUnitId as AdUnitId.AdUnitIdSingle).id
                                    )
                                }
                            }

                            // Key and position follow the floor request when one was found, else
                            // the all-price request.
                            val adKey = floorInfo?.adKey ?: allPriceInfo.adKey
                            val adPosition = floorInfo?.adPosition ?: allPriceInfo.adPosition
                            // Unlike in the language screen, this can be false here. Example:
                            // alternate flow off, flag off and nothing preloaded give the
                            // all-price unit with floor handling disabled.
                            val isAdFloorEnabled =
                                NativeOnboardingAds.isAltNativeFlowEnabled() || ConfigHolder.config.getBoolean2(
                                    RemoteAdConfig.Show301Onb1NativeFlag
                                )

                            AdConfig(
                                adUnitId = adUnitId,
                                adPosition = adPosition,
                                adKey = adKey,
                                isAdFloorEnable = isAdFloorEnabled
                            )
                        } else {
                            // Pages after the first build their ad request from the index, the
                            // step layout for that index and the item's own native ad layout.
                            OnboardingAdRequests.createSegmentRequest(index,
                                NativeOnboardingAds.getStepLayout(index),
                                item.nativeAd.layoutId)
                        }

                        val fragment = OnboardingFragment().apply {
                            arguments = bundleOf("ARG_SCREEN_TYPE" to item)
                        }
                        // The same config is stored on the page and passed to buildNativeAd, so
                        // both describe one ad.
                        OnboardingViewPagerItem(fragment, index.toLong(), adConfig, buildNativeAd(adConfig))
                    }
                    is OnboardingConfig.OnboardingItem.OnboardingAdFullScreen -> {
                        val fragment = OnboardingAdFullScreenFragment().apply {
                            arguments = bundleOf("ARG_SCREEN_TYPE" to item)
                        }
                        // Full-screen ad pages carry neither an ad config nor a native ad.
                        OnboardingViewPagerItem(fragment, index.toLong(), null, null)
                    }
                    else -> {
                        // Any other item kind stops the build, with its class name in the message.
                        throw IllegalStateException("No type declare for ${item::class.java.simpleName}")
                    }
                }

                add(pageItem)
            }
        }
    }
}
