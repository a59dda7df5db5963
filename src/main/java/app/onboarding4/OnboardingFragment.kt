/*
 * Serves as the base for onboarding pages that show a native ad, choosing each page's layout from
 * a lazily resolved config. On view creation it checks that the ad container, shimmer and next
 * button exist, then lets the base class set up and attaches OnNextClickListener. visibleStartTime
 * is shared state: onPageHidden sets it and logs a view event, while onPageShown and the
 * next-button listener both measure elapsed time from it for completion events.
 */
package app.onboarding4

import ads.remote.config.AdConfigs
import app.update.AnalyticsHolder
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.config2.OnboardingConfig
import app.onboarding3.BaseOnboardingNativeAdFragment
import app.dialog.DispatchAction
import com.elrino.firstopen.pelletix.VslOnboardingNextButton
import com.elrino.firstopen.pelletix.onboarding.VslTemplate4OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import androidx.core.os.bundleOf

abstract class OnboardingFragment : BaseOnboardingNativeAdFragment() {
    /**
     * Stays 0 until onPageHidden assigns the current time in milliseconds.
     */
    var visibleStartTime: Long = 0

    /**
     * Throws ClassCastException unless config holds an OnboardingConfig.OnboardingItem.OnboardingContent.
     */
    override val layoutId: Int get() = (config.value as OnboardingConfig.OnboardingItem.OnboardingContent).layoutId

    /**
     * Resolved on first read; layoutId and the subclasses depend on it.
     */
    val config: Lazy<Any?> = lazy(DispatchAction(this, 2))

    override fun shouldPreloadNativeAd(): Boolean = AdConfigs.isNativeAdEnabled()

    /**
     * Looked up on every read through requireView, so reading it while no view exists throws
     * IllegalStateException.
     */
    override val container: FrameLayout
        get() = requireView().findViewById(R.id.nativeAdView)

    override val shimmerView: ShimmerFrameLayout
        get() = requireView().findViewById(R.id.shimmer_container_native)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each check throws IllegalArgumentException with its message before super.onViewCreated
        // runs.
        require(view.findViewById<View?>(R.id.nativeAdView) != null) { "Require id nativeAdView as FrameLayout for fragment_onboarding.xml" }
        require(view.findViewById<View?>(R.id.shimmer_container_native) != null) { "Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml" }
        require(view.findViewById<View?>(R.id.btnNextOnboarding) != null) { "Require id btnNextOnboarding as View for fragment_onboarding.xml" }
        super.onViewCreated(view, savedInstanceState)

        // Set up the next button click listener
        val nextBtn = requireView().findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding)
        nextBtn.setFirstState(false)
        nextBtn.setOnClickListener(OnNextClickListener(this))
    }

    override fun onPageShown() {
        super.onPageShown()
        val engagementTime = System.currentTimeMillis() - visibleStartTime
        AnalyticsHolder.analytics?.logEvent(
            "ob4_complete", bundleOf(
                "engagement_time" to engagementTime
            )
        )
    }

    override fun onPageHidden() {
        (activity as VslTemplate4OnboardingActivity).dotsIndicator.visibility = View.VISIBLE
        super.onPageHidden()

        visibleStartTime = System.currentTimeMillis()
        AnalyticsHolder.analytics?.logEvent(
            "ob4_view",
            null
        )
    }
}
