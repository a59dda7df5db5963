/*
 * Runs a pager-based onboarding screen whose pages come from an OnboardingConfig. That config is
 * resolved once and shared by the layout id and the page list. The base activity calls setupView,
 * which checks that the pager and dots indicator exist, delegates, then binds the indicator to the
 * pager. Each config item becomes a page: content items carry a per-index native ad config and
 * helper, and full-screen ad items carry none. Finishing the flow hands control to
 * FirstOpenLauncher with the chosen language added to the extras.
 */
package com.elrino.firstopen.vsltemplate1.onboarding

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import app.update.AnalyticsHolder
import com.elrino.firstopen.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.config2.OnboardingConfig
import firstopen.core.PreferenceStore
import app.settings.SharedSettings.Companion as SettingsHolder
import firstopen.launcher.FirstOpenLauncher
import onboardingads.NativeAdConfigBuilder
import app.ads.preload.NativeOBUtils
import app.onboarding.pager.OnboardingViewPagerItem
import app.onboarding3.BasePagerOnboardingActivity
import onboarding.VslFOOnboardingAdFullScreenFragment as OnboardingAdFullScreenFragment
import onboarding.OnboardingConfigProvider
import onboarding.NativeOnboardingFragment
import app.onboarding.pager.LazyPagerFragment

class VslFOOnboardingActivity : BasePagerOnboardingActivity() {

    companion object {
        /** The first page's index (OnboardingConfigProvider reads it). */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Resolved on first access and reused afterward; the cast throws ClassCastException if the
     * provider returns a different type, which surfaces on the first getLayoutId or pageList call.
     */
    private val configLazy = lazy { OnboardingConfigProvider().invoke() as OnboardingConfig }

    override fun getLayoutId(): Int =
        configLazy.value.layoutId

    override val viewPager: ViewPager get() {
        return findViewById(R.id.viewPagerOnboarding)
    }

    override fun getPreferenceStore(): PreferenceStore {
        return SettingsHolder.preferences
    }

    /**
     * Runs when onboarding completes: logs the completion event, calls resetOnboarding on the
     * shared preferences, then forwards the launching intent's extras, or an empty bundle when it
     * had none, with the selected language code added under ARG_KEY_SELECTED_LANGUAGE_CODE.
     */
    override fun openNextFlow() {
        AnalyticsHolder.firebaseAnalytics?.logEvent("complete_ob_flow", null)
        SettingsHolder.preferences.resetOnboarding()
        val intentExtras = intent.extras ?: bundleOf()
        intentExtras.putString(
            "ARG_KEY_SELECTED_LANGUAGE_CODE",
            SettingsHolder.preferences.selectedLanguage
        )
        FirstOpenLauncher.onCreate(this, intentExtras)
    }

    val dotsIndicator: DotsIndicator
        get() = findViewById(R.id.indicatorPageOnboarding)

    override fun setupView(savedInstanceState: Bundle?) {
        // Fails fast with a message naming the layout when either required view is missing, before
        // super.setupView runs; the viewPager and dotsIndicator getters look their views up again
        // on every access.
        findViewById<ViewPager>(R.id.viewPagerOnboarding)
            ?: throw IllegalArgumentException("Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml")
        findViewById<DotsIndicator>(R.id.indicatorPageOnboarding)
            ?: throw IllegalArgumentException("Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml")
        super.setupView(savedInstanceState)
        // Binds the page indicator to the onboarding pager
        dotsIndicator.attachTo(viewPager)
    }

    /**
     * A getter, so every access rebuilds the list with fresh fragment instances from the cached
     * config. Page ids follow position: the third item gets pageId 2 and, if it is a content item,
     * ad tag 2 and the layout from NativeOBUtils.getNativeLayoutId(2).
     */
    override val pageList: ArrayList<OnboardingViewPagerItem<LazyPagerFragment>> get() {
        return ArrayList(
            configLazy.value.items.mapIndexed pageList@{ index, item ->
                when (item) {
                    is OnboardingConfig.OnboardingItem.OnboardingContent -> {
                        val adIds = item.nativeAd.nativeAdIds
                        val adConfig = NativeAdConfigBuilder.buildConfig(
                            tag = index,
                            layoutAdShowId = NativeOBUtils.getNativeLayoutId(index),
                            adIds = adIds,
                        )
                        val fragment =
                            NativeOnboardingFragment().apply {
                                // The whole config item travels to the fragment under
                                // ARG_SCREEN_TYPE, the same key used for full-screen ad pages
                                // below.
                                arguments = bundleOf("ARG_SCREEN_TYPE" to item)
                            }
                        return@pageList OnboardingViewPagerItem(
                            fragment = fragment,
                            pageId = index.toLong(),
                            nativeConfig = adConfig,
                            nativeAdHelper = buildNativeAd(adConfig),
                        )
                    }

                    is OnboardingConfig.OnboardingItem.OnboardingAdFullScreen -> {
                        val fragment =
                            OnboardingAdFullScreenFragment().apply {
                                arguments = bundleOf("ARG_SCREEN_TYPE" to item)
                            }
                        // Full-screen ad pages get a null native config and helper, so in this
                        // list buildNativeAd is called for content pages alone.
                        return@pageList OnboardingViewPagerItem(
                            fragment = fragment,
                            pageId = index.toLong(),
                            nativeConfig = null,
                            nativeAdHelper = null,
                        )
                    }
                    else -> {
                        // Any other item subtype stops page building with an IllegalStateException
                        // naming the item's class.
                        error("No type declare for ${item::class.java.simpleName}")
                    }
                }
            },
        )
    }
}
