/*
 * Base for the onboarding pages. Each page reads its content from the ARG_SCREEN_TYPE argument,
 * checks that its layout holds the ad container, shimmer and next button, and gives the button a
 * NextButtonClickListener. The page callbacks from BaseOnboardingNativeAdFragment drive analytics
 * and ads: onPageHidden stamps enterTimeMillis, logs ob1_view and, on first show, launches
 * requestAds. onPageShown and the next button log ob1_complete with the time since that stamp.
 * AdConfigs flags decide which native ads are preloaded and the button's first state.
 */
package onboarding2

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.update.AnalyticsHolder
import ads.nativeob.NativeOBLfoUtils
import androidx.core.os.bundleOf
import com.elrino.firstopen.R
import com.elrino.firstopen.pelletix.VslOnboardingNextButton
import com.elrino.firstopen.pelletix.onboarding.VslTemplate4OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import app.config2.OnboardingConfig
import kotlinx.coroutines.launch
import app.pelletix.SplashDebugLogger
import app.onboarding3.BaseOnboardingNativeAdFragment
import ads.preload.NativeOBUtils
import ads.preload.PreloadConfigs
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2.EnableAllAdsFlag
import ads.remote.config.RemoteConfig2.EnableOnb2ScreenFlag
import ads.remote.config.RemoteConfig2.EnableOnb3ScreenFlag
import ads.remote.config.RemoteConfig2.EnableOnb4ScreenFlag
import ads.remote.config.RemoteConfig2.Show301Onb1NativeHigh1Flag
import ads.remote.config.RemoteConfig2.Show301Onb1NativeHigh2Flag
import ads.remote.config.RemoteConfig2.Show301Onb1NativeHighFlag

abstract class OnboardingBaseFragment : BaseOnboardingNativeAdFragment() {
    /**
     * Epoch milliseconds stamped in onPageHidden and read by onPageShown and
     * NextButtonClickListener for engagement_time. It starts at 0, so a reading taken before any
     * stamp equals the current epoch time.
     */
    var enterTimeMillis: Long = 0

    /**
     * Resolved on first access rather than at construction, so arguments must already be set. A
     * missing bundle or key throws IllegalArgumentException, and every subclass layoutId depends
     * on it.
     */
    val screenType: OnboardingConfig.OnboardingItem.OnboardingContent by lazy {
        arguments?.getParcelable<OnboardingConfig.OnboardingItem.OnboardingContent>("ARG_SCREEN_TYPE")
            ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
    }

    override fun onPageShown() {
        super.onPageShown()
        val currentTime = System.currentTimeMillis()
        // Example: stamped at 20,000 and shown at 26,000 gives 6,000 ms.
        val engagementTime = currentTime - enterTimeMillis
        bundleOf("engagement_time" to engagementTime).let { AnalyticsHolder.analytics?.logEvent("ob1_complete", it) }
    }

    /**
     * Looked up on each access through requireView, which throws before the view exists.
     */
    override val shimmerView: ShimmerFrameLayout get() {
        return requireView().findViewById(R.id.shimmer_container_native)
    }

    override fun onPageHidden() {
        enterTimeMillis = System.currentTimeMillis()
        AnalyticsHolder.analytics?.logEvent("ob1_view", null)

        // Ads are requested only while the base class's firstShow flag reads true, in
        // lifecycleScope, so the work is tied to this fragment's lifecycle.
        if (firstShow.get()) {
            lifecycleScope.launch { requestAds() }
        }

        // The host must be a VslTemplate4OnboardingActivity; any other host, or none, makes this
        // cast throw.
        val activity = activity as VslTemplate4OnboardingActivity
        activity.dotsIndicator.visibility = View.VISIBLE

        super.onPageHidden()
    }

    override val container: FrameLayout get() {
        return requireView().findViewById(R.id.nativeAdView)
    }

    // Preload when any high-floor onboarding native flag is on together with all ads, or the onboarding native was shown.
    override fun shouldPreloadNativeAd(): Boolean {
        return (AdConfigs.instance.run {
            ((isFlagEnabled(Show301Onb1NativeHighFlag.instance) && isFlagEnabled(EnableAllAdsFlag.instance)) ||
                    (isFlagEnabled(Show301Onb1NativeHigh1Flag.instance) && isFlagEnabled(EnableAllAdsFlag.instance)) ||
                    (isFlagEnabled(Show301Onb1NativeHigh2Flag.instance) && isFlagEnabled(EnableAllAdsFlag.instance)) ||
                    isOnb1NativeShown())
        })
    }

    abstract fun getScreenName(): String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        SplashDebugLogger.instance.log("${getScreenName()} is showing")
        // These lookups test presence only, not type. They run before super.onViewCreated, so a
        // layout missing one fails here with a message naming the id.
        if (view.findViewById<View>(R.id.nativeAdView) == null) {
            throw IllegalArgumentException("Require id nativeAdView as FrameLayout for fragment_onboarding.xml")
        }

        if (view.findViewById<View>(R.id.shimmer_container_native) == null) {
            throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml")
        }

        if (view.findViewById<View>(R.id.btnNextOnboarding) == null) {
            throw IllegalArgumentException("Require id btnNextOnboarding as View for fragment_onboarding.xml")
        }

        super.onViewCreated(view, savedInstanceState)

        val nextButton = requireView().findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding)
        // The button starts in its first state when any of the Onb2, Onb3 or Onb4 screen flags is
        // enabled.
        nextButton.setFirstState(AdConfigs.instance.run {
            isFlagEnabled(EnableOnb2ScreenFlag.instance) || isFlagEnabled(
                EnableOnb3ScreenFlag.instance
            ) || isFlagEnabled(EnableOnb4ScreenFlag.instance)
        })
        // The listener keeps this fragment to read enterTimeMillis and reach parentOnboarding on
        // click.
        nextButton.setOnClickListener(NextButtonClickListener(nextButton, this))
    }

    private suspend fun requestAds() {
        AdConfigs.instance.run {
            // Content index 1 is preloaded only when the Onb2 flag is on, its native was shown,
            // and nothing is preloaded yet for the preload key.
            if (isFlagEnabled(EnableOnb2ScreenFlag.instance) && isOnb2NativeShown()) {
                if (!NativeOBLfoUtils.isAnyPreloaded("PRELOAD_KEY_OB_CONTENT_BY_INDEX_2")) {
                    // requireActivity throws if the fragment is detached when the coroutine gets
                    // here.
                    NativeOBUtils.preloadContentByIndex(requireActivity(), 1)
                }
            }

            if (isFlagEnabled(EnableOnb3ScreenFlag.instance)) {
                NativeOBLfoUtils.also {
                    // A null activity returns from requestAds entirely, skipping the two-floor
                    // full-screen preload.
                    val activity = activity ?: return
                    it.preloadDouble(
                        activity,
                        PreloadConfigs.buildPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"),
                        PreloadConfigs.buildPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
                    )
                }
            }
        }
    }
}
