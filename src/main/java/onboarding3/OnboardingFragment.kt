/*
 * Shows one onboarding page whose layout comes from the parcelable passed under ARG_SCREEN_TYPE,
 * and hosts a native ad in the container and shimmer views the base class uses. When the page is
 * first hidden, its index in parentOnboarding decides which later pages' ads are preloaded, each
 * step gated by remote config flags. The same index decides whether this page's own native ad is
 * preloaded. After each UI update the Next button gets a LanguageClickListener.
 */
package onboarding3

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ads.interstitial.preloadAd
import app.adconfig.AdConfig
import app.adconfig.AdConfigHolder
import app.config2.OnboardingConfig
import app.language2.LanguageClickListener
import app.nativeadpreload.NativeAdPreloadManager
import app.onboarding3.BaseOnboardingNativeAdFragment
import app.preload.AdPreloadManager
import app.preload.findPreloadConfig
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch

class OnboardingFragment : BaseOnboardingNativeAdFragment() {
    /**
     * Read lazily, so the argument is only needed once the layout id is first asked for. A missing
     * argument throws instead of yielding a null layout.
     */
    private val screenType by lazy {
        val onboardingItem =
            arguments?.getParcelable<OnboardingConfig.OnboardingItem.OnboardingContent>(
                "ARG_SCREEN_TYPE",
            )
        onboardingItem ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
    }

    override val container: FrameLayout get() {
        return requireView().findViewById(R.id.nativeAdView)
    }

    override val shimmerView: ShimmerFrameLayout get() {
        return requireView().findViewById(R.id.shimmer_container_native)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Each required id is checked before the base class runs, so a layout without them fails
        // here with a clear message rather than later in the container or shimmer getters.
        view.findViewById<View>(R.id.nativeAdView)
            ?: throw IllegalArgumentException("Require id nativeAdView as FrameLayout for fragment_onboarding.xml")

        view.findViewById<View>(R.id.shimmer_container_native)
            ?: throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml")

        view.findViewById<View>(R.id.btnNextOnboarding)
            ?: throw IllegalArgumentException("Require id btnNextOnboarding as View for fragment_onboarding.xml")

        super.onViewCreated(view, savedInstanceState)
    }

    override fun updateUi() {
        super.updateUi()
        requireView().findViewById<View>(R.id.btnNextOnboarding).setOnClickListener(
            LanguageClickListener(this, 1)
        )
    }

    override val layoutId: Int get() {
        return screenType.layoutId
    }

    override fun onPageHidden() {
        // Preloading happens only while firstShow holds true.
        if (firstShow.get()) {
            val activity = activity as VslTemplate2OnboardingActivity
            // Index 0 preloads position 1 and, if the full-screen cache holds nothing under its
            // key, fills it from the matching config. Index 1 starts the general preload coroutine
            // and preloads position 3.
            when (parentOnboarding.indexOf(this)) {
                0 -> {
                    if (AdConfigHolder.config.getBoolean(AdConfig.Onboarding2NativeFlag))
                        AdPreloadManager.preload(activity, 1)
                    if (AdConfigHolder.config.getBoolean(AdConfig.Onboarding3NativeHigh1Flag)) {
                        val adPreloadCache =
                            NativeAdPreloadManager.holder.cache
                        val preloadKey = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
                        if (adPreloadCache.getPreloadedResults(preloadKey).isEmpty()) {
                            preloadAd(
                                adPreloadCache,
                                activity,
                                findPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
                            )
                        }
                    }
                }

                1 -> {
                    if (AdPreloadManager.isEnabled()) {
                        activity.lifecycleScope.launch {
                            AdPreloadManager.preloadAds(activity)
                        }
                    }
                    if (AdConfigHolder.config.getBoolean(AdConfig.Onboarding4NativeFlag))
                        AdPreloadManager.preload(activity, 3)
                }
            }
        }
        (activity as VslTemplate2OnboardingActivity).dotsIndicator.isVisible = true
        super.onPageHidden()
    }

    override fun shouldPreloadNativeAd(): Boolean {
        // Indexes 0, 1 and 3 follow their own flags. Any other index preloads, including 2, and -1
        // when this fragment is absent from the list.
        return when (parentOnboarding.indexOf(this)) {
            0 -> AdConfigHolder.config.getBoolean(AdConfig.Onboarding1NativeFlag)

            1 -> AdConfigHolder.config.getBoolean(AdConfig.Onboarding2NativeFlag)

            3 -> AdConfigHolder.config.getBoolean(AdConfig.Onboarding4NativeFlag)

            else -> true
        }
    }
}
