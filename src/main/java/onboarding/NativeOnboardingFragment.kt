/*
 * An onboarding page that shows a native ad, with its layout taken from the OnboardingContent
 * stored under ARG_SCREEN_TYPE. The page's index in parentOnboarding decides the work.
 * shouldPreloadNativeAd reads a remote first-open flag at indexes 0, 1 and 3. While firstShow
 * holds, onPageHidden at index 0 or 1 starts loads for later pages. onViewCreated checks that the
 * three required views exist before the base class runs, and updateUi wires the next button to
 * NextClickListener.
 */
package onboarding

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ads.interstitial.preloadAd
import app.ads.preload.NativeOBUtils
import app.ads.preload.PreloadKeys
import app.config2.OnboardingConfig
import app.nativeadpreload.NativeAdPreloadManager
import app.onboarding3.BaseOnboardingNativeAdFragment
import app.remoteconfig.RemoteConfigs
import app.remoteconfig.RemoteFirstOpenConfig
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch

class NativeOnboardingFragment: BaseOnboardingNativeAdFragment() {
    /**
     * This is read once, on first use. requireArguments throws if the fragment has no arguments,
     * and the !! throws if no parcelable is stored under ARG_SCREEN_TYPE.
     */
    private val configLazy by lazy {
        requireArguments().getParcelable<OnboardingConfig.OnboardingItem.OnboardingContent>("ARG_SCREEN_TYPE")!!
    }

    override val layoutId get() = configLazy.layoutId

    /**
     * These views are looked up again on each access, so they need the view to exist;
     * onViewCreated checks that they are present.
     */
    override val container: FrameLayout get() = requireView().findViewById(R.id.nativeAdView)

    override val shimmerView: ShimmerFrameLayout get() = requireView().findViewById(R.id.shimmer_container_native)

    override fun updateUi() {
        super.updateUi()
        requireView().findViewById<View>(R.id.btnNextOnboarding).setOnClickListener(NextClickListener(this))
    }

    override fun shouldPreloadNativeAd(): Boolean {
        // Index 2 and any other index fall to true, so those pages get true without a flag check.
        return when (parentOnboarding.indexOf(this)) {
            0-> RemoteConfigs.getFirstOpenConfig().getBoolean(RemoteFirstOpenConfig.ShowOnb1NativeFlag)
            1-> RemoteConfigs.getFirstOpenConfig().getBoolean(RemoteFirstOpenConfig.ShowOnb2NativeFlag)
            3-> RemoteConfigs.getFirstOpenConfig().getBoolean(RemoteFirstOpenConfig.ShowOnb4NativeFlag)
            else -> true
        }
    }

    override fun onPageHidden() {
        // Loads for later pages run only while firstShow holds, but the dots indicator is shown on
        // every hide.
        if (firstShow.get()) {
            val activity = this.activity as VslFOOnboardingActivity
            when (parentOnboarding.indexOf(this)) {
                0 -> {
                    if (RemoteConfigs.getFirstOpenConfig().getBoolean(RemoteFirstOpenConfig.ShowOnb2NativeFlag)) {
                        NativeOBUtils.preloadNativeAd(activity, 1)
                    }

                    if (RemoteConfigs.getFirstOpenConfig()
                            .getBoolean(RemoteFirstOpenConfig.ShowOnb3NativeHigh1Flag)
                    ) {
                        val preloadManager = NativeAdPreloadManager.holder.manager
                        // The _1 key is preloaded only when nothing is stored under the 2FLOOR key
                        // yet, so an existing result prevents a second load.
                        if (preloadManager.getPreloadedResults(
                                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
                            ).isEmpty()
                        ) {
                            preloadManager.preloadAd(
                                activity,
                                PreloadKeys.nativeAdConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
                            )
                        }
                    }
                }

                1 -> {
                    if (NativeOBUtils.isNativeFullScrAllowed) {
                        // This runs in the activity's lifecycleScope, so it is cancelled when the
                        // activity is destroyed, not when this fragment is.
                        activity.lifecycleScope.launch {
                            NativeOBUtils.preloadNativeFullScrAtOB2(activity)
                        }
                    }

                    if (RemoteConfigs.getFirstOpenConfig().getBoolean(RemoteFirstOpenConfig.ShowOnb4NativeFlag)) {
                        NativeOBUtils.preloadNativeAd(activity, 3)
                    }
                }
            }
        }

        (activity as VslFOOnboardingActivity).dotsIndicator.isVisible = true
        super.onPageHidden()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These checks run before super.onViewCreated, so a layout that lacks one of the ids fails
        // here with IllegalArgumentException.
        requireNotNull(view.findViewById<View>(R.id.nativeAdView)) { "Require id nativeAdView as FrameLayout for fragment_onboarding.xml" }
        requireNotNull(view.findViewById<View>(R.id.shimmer_container_native)) { "Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml" }
        requireNotNull(view.findViewById<View>(R.id.btnNextOnboarding)) { "Require id btnNextOnboarding as View for fragment_onboarding.xml" }

        super.onViewCreated(view, savedInstanceState)
    }
}
