/*
 * Drives a pager onboarding flow whose screens come from an OnboardingConfig produced by
 * OnboardingStateSupplier. Each config item becomes a pager page: content screens get a native ad
 * config built from their position, and full-screen ad pages get none. setupView checks the
 * required views before the base setup runs, then links the dots indicator to the pager.
 * openNextFlow logs completion, resets onboarding state and passes the selected language on to
 * AppServiceHolder.start.
 */
package com.elrino.firstopen.vsltemplate2.onboarding

import app.update.AnalyticsHolder
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.pelletix.SplashDebugLogger as AppServiceHolder
import androidx.core.os.bundleOf
import app.onboarding.pager.LazyPagerFragment
import com.elrino.firstopen.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import onboarding3.OnboardingAdFullScreenFragment
import onboarding3.OnboardingFragment
import onboarding3.OnboardingStateSupplier
import app.onboarding3.BasePagerOnboardingActivity
import app.config2.OnboardingConfig
import app.onboarding.pager.OnboardingViewPagerItem
import preload.PreloadIndexes
import app.preload.buildContentByIndexConfig
import firstopen.core.PreferenceStore
import app.settings.SharedSettings

internal class VslTemplate2OnboardingActivity : BasePagerOnboardingActivity() {

    /**
     * Resolved on first use and shared by getLayoutId and pageList, so the supplier runs once per
     * activity instance. The cast throws if the supplier returns any other type.
     */
    private val onboardingScreens = lazy { OnboardingStateSupplier().invoke() as OnboardingConfig }

    override fun getPreferenceStore(): PreferenceStore =
        SharedSettings.preferences

    override fun getLayoutId(): Int =
        onboardingScreens.value.layoutId

    override val viewPager: ViewPager
        get() = findViewById(R.id.viewPagerOnboarding)

    val dotsIndicator: DotsIndicator
        get() = findViewById(R.id.indicatorPageOnboarding)

    /**
     * The getter rebuilds the list on every access, with new fragments and ad helpers each time;
     * pageId equals the item's position in the config.
     */
    override val pageList: ArrayList<OnboardingViewPagerItem<LazyPagerFragment>>
        get() = ArrayList(onboardingScreens.value.items.mapIndexed { index, item ->
            when (item) {
                is OnboardingConfig.OnboardingItem.OnboardingContent -> {
                    // The page position is passed both raw and through PreloadIndexes.indexFor,
                    // together with the item's segments, to build the ad config.
                    val nativeConfigIndex = PreloadIndexes.indexFor(index = index)
                    val segments = item.nativeAd.segments
                    val adConfig = buildContentByIndexConfig(index, nativeConfigIndex, segments)
                    OnboardingViewPagerItem(
                        fragment = OnboardingFragment().apply {
                            arguments = bundleOf(
                                "ARG_SCREEN_TYPE" to item
                            )
                        },
                        pageId = index.toLong(),
                        nativeConfig = adConfig,
                        nativeAdHelper = buildNativeAd(adConfig)
                    )
                }

                is OnboardingConfig.OnboardingItem.OnboardingAdFullScreen -> {
                    OnboardingViewPagerItem(
                        fragment = OnboardingAdFullScreenFragment().apply {
                            arguments = bundleOf(
                                "ARG_SCREEN_TYPE" to item
                            )
                        },
                        pageId = index.toLong(),
                        nativeConfig = null,
                        nativeAdHelper = null
                    )
                }

                else -> throw IllegalStateException("No type declare for ${item::class.java.simpleName}")
            }
        })

    override fun setupView(savedInstanceState: Bundle?) {
        // Checked before super.setupView so that a layout missing either id fails with a message
        // naming the required id.
        requireNotNull(findViewById<View>(R.id.viewPagerOnboarding)) {
            "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml"
        }
        requireNotNull(findViewById<View>(R.id.indicatorPageOnboarding)) {
            "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml"
        }
        super.setupView(savedInstanceState)
        // Attached only after the base setup has run.
        dotsIndicator.attachTo(viewPager)
    }

    override fun openNextFlow() {
        AnalyticsHolder.analytics?.logEvent("complete_ob_flow", null)

        // Onboarding state is reset before the next flow starts.
        SharedSettings.preferences.resetOnboarding()

        // Incoming extras are reused, or an empty bundle when there are none, and the stored
        // language code is added to them before starting AppServiceHolder.
        val bundle = this@VslTemplate2OnboardingActivity.intent.extras ?: bundleOf()
        bundle.putString(
            "ARG_KEY_SELECTED_LANGUAGE_CODE",
            SharedSettings.preferences.selectedLanguage
        )
        AppServiceHolder.start(this@VslTemplate2OnboardingActivity, bundle)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /** Read by OnboardingStateSupplier. */
        const val classInitTrigger = 0
    }
}
