/*
 * Shows one onboarding page whose layout comes from the parcelable passed under "ARG_SCREEN_TYPE",
 * and gives the base native-ad fragment this page's ad container and shimmer views. The page's
 * position in the parent onboarding decides whether its native ad is preloaded, driven by remote
 * config flags. When the page is hidden while firstShow is set, it starts ads for later pages:
 * leaving index 0 prepares index 1, and leaving index 1 shows the full-screen native and prepares
 * index 3. The next button moves the activity's pager forward one page, stopping at the last page.
 */
package app.onboarding5

import ads2.NativeOnboardingAds
import ads2.PreloadKeyFactory
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ads.interstitial.preloadAd
import app.nativeadpreload.NativeAdPreloadManager
import app.onboarding3.BaseOnboardingNativeAdFragment
import app.config2.OnboardingConfig as OnboardingScreen
import app.remoteconfig2.ConfigHolder
import app.remoteconfig2.RemoteAdConfig
import com.elrino.firstopen.vsltemplate3.R
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.math.min
import kotlinx.coroutines.launch

class OnboardingFragment : BaseOnboardingNativeAdFragment() {
    /**
     * Reads the argument only on first access, so the arguments must be set before layoutId is
     * read.
     */
    private val adConfig = lazy { requireArguments().getParcelable<OnboardingScreen.OnboardingItem>("ARG_SCREEN_TYPE") }

    override val layoutId: Int get() {
        // Throws if the argument is missing or is a different OnboardingItem subtype, because the
        // cast is unchecked.
        return (adConfig.value as OnboardingScreen.OnboardingItem.OnboardingContent).layoutId
    }

    override val container: FrameLayout get() {
        // Looked up on every access through requireView, so it works only while the view exists;
        // onViewCreated checks that this id is present.
        return requireView().findViewById(R.id.nativeAdView)
    }

    override val shimmerView: ShimmerFrameLayout get() {
        return requireView().findViewById(R.id.shimmer_container_native)
    }

    /**
     * Index 2 and any index past 3 always preload. Index 0 also preloads when the alt native flow
     * is on, even if its flag is off.
     */
    override fun shouldPreloadNativeAd(): Boolean {
        return when (parentOnboarding.getScreenIndex(this)) {
            0 -> NativeOnboardingAds.isAltNativeFlowEnabled() || ConfigHolder.config.getBoolean2(RemoteAdConfig.Show301Onb1NativeFlag)
            1 -> ConfigHolder.config.getBoolean2(RemoteAdConfig.Show302Onb2NativeFlag)
            3 -> ConfigHolder.config.getBoolean2(RemoteAdConfig.Show304Onb4NativeFlag)
            else -> true
        }
    }

    override fun onPageHidden() {
        // Ad steps run only while firstShow is true, but the dots indicator below is shown on
        // every hide.
        if (firstShow.get()) {
            val onboardingActivity = activity as VslTemplate3OnboardingActivity
            when (parentOnboarding.getScreenIndex(this)) {
                0 -> {
                    if (ConfigHolder.config.getBoolean2(RemoteAdConfig.Show302Onb2NativeFlag)) {
                        // Leaving page 0 shows the native ad for page index 1, gated by the same
                        // flag that page 1 uses for preloading.
                        NativeOnboardingAds.showNativeAd(onboardingActivity, 1)
                    }

                    if (ConfigHolder.config.getBoolean2(RemoteAdConfig.Show303Onb3NativeHigh1Flag)) {
                        // The preload uses the key with a "_1" suffix, and only when nothing is
                        // held under the base key.
                        if (!NativeOnboardingAds.hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")) {
                            preloadAd(
                                NativeAdPreloadManager.getInstance(),
                                onboardingActivity,
                                PreloadKeyFactory.create("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
                            )
                        }
                    }
                }

                1 -> {
                    if (NativeOnboardingAds.isOnboardingAdEnabled()) {
                        // Launched on the activity's scope, so the call can outlive this fragment
                        // and is cancelled only with the activity.
                        onboardingActivity.lifecycleScope.launch {
                            NativeOnboardingAds.showFullScreenNative(onboardingActivity)
                        }
                    }

                    if (ConfigHolder.config.getBoolean2(RemoteAdConfig.Show304Onb4NativeFlag)) {
                        NativeOnboardingAds.showNativeAd(onboardingActivity, 3)
                    }
                }
            }
        }

        (activity as VslTemplate3OnboardingActivity).dotsIndicator.isVisible = true
        super.onPageHidden()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireNotNull(view.findViewById<FrameLayout?>(R.id.nativeAdView)) {
            "Require id nativeAdView as FrameLayout for fragment_onboarding.xml"
        }

        requireNotNull(view.findViewById<ShimmerFrameLayout?>(R.id.shimmer_container_native)) {
            "Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml"
        }

        requireNotNull(view.findViewById<View?>(R.id.btnNextOnboarding)) {
            "Require id btnNextOnboarding as View for fragment_onboarding.xml"
        }
        // The id checks run before super, so a layout missing these views fails with the messages
        // above.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun updateUi() {
        super.updateUi()
        // Each call replaces the previous listener. With 5 pages and the current item at 4, min(5,
        // 4) keeps the pager on 4.
        requireView().findViewById<View>(R.id.btnNextOnboarding).setOnClickListener {
            (activity as VslTemplate3OnboardingActivity).viewPager.setCurrentItem(
                min((activity as VslTemplate3OnboardingActivity).viewPager.currentItem + 1, (activity as VslTemplate3OnboardingActivity).pagerAdapter.pages.size - 1), true
            )
        }
    }
}
