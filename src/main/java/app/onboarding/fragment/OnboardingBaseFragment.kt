/*
 * Base onboarding page that reads its content from the fragment arguments, checks that its view
 * holds the native ad container, the shimmer and the next button, and wires that button.
 * Subclasses supply screenName and may replace layoutId. When the page is reported hidden, it
 * stamps startTimeMillis and logs ob2_view. Later, onPageShown or the next button logs
 * ob2_complete with the elapsed time. While firstShow is set, it may also preload full-screen
 * native ads.
 */
package app.onboarding.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import ads.nativeob.NativeOBLfoUtils
import androidx.core.os.bundleOf
import app.update.AnalyticsHolder
import app.onboarding3.BaseOnboardingNativeAdFragment
import app.pelletix.SplashDebugLogger
import ads.preload.PreloadConfigs
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2
import com.elrino.firstopen.pelletix.VslOnboardingNextButton
import com.elrino.firstopen.pelletix.onboarding.VslTemplate4OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch

abstract class OnboardingBaseFragment() : BaseOnboardingNativeAdFragment() {

    abstract val screenName: String

    override val layoutId: Int
        get() = onboardingContent.layoutId

    /**
     * Looked up again on each access through requireView, so it is only usable while the fragment
     * has a view.
     */
    final override val container: FrameLayout get() = requireView().findViewById(R.id.nativeAdView)

    final override val shimmerView: ShimmerFrameLayout get() =
        requireView().findViewById(R.id.shimmer_container_native)

    /**
     * Resolved once, on first access, from the ARG_SCREEN_TYPE parcelable. If that argument is
     * missing, reading it throws IllegalArgumentException.
     */
    val onboardingContent by lazy(ScreenTypeProvider(this))

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SplashDebugLogger.getInstance().logDebug("$screenName is showing")
        // These three checks run before super.onViewCreated, so a layout that lacks an id fails at
        // once with that id named.
        if (view.findViewById<View?>(R.id.nativeAdView) == null) {
            throw IllegalArgumentException("Require id nativeAdView as FrameLayout for fragment_onboarding.xml")
        }
        if (view.findViewById<View?>(R.id.shimmer_container_native) == null) {
            throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml")
        }
        if (view.findViewById<View?>(R.id.btnNextOnboarding) == null) {
            throw IllegalArgumentException("Require id btnNextOnboarding as View for fragment_onboarding.xml")
        }
        super.onViewCreated(view, savedInstanceState)
        val button: VslOnboardingNextButton =
            requireView().findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding)
        val remotePrefs = AdConfigs.getInstance()
        // First state is on when either the onb3 or the onb4 screen flag is enabled. In that state
        // the click listener skips its ob2_complete log.
        button.setFirstState(
            remotePrefs.getBoolean2(RemoteConfig2.EnableOnb3ScreenFlag.instance) ||
                    remotePrefs.getBoolean2(RemoteConfig2.EnableOnb4ScreenFlag.instance)
        )
        button.setOnClickListener(NextButtonClickListener(button, this))
    }

    /**
     * Stamped by onPageHidden. Both ob2_complete logs subtract it from the current time.
     */
    var startTimeMillis: Long = 0L

    final override fun onPageShown() {
        super.onPageShown()
        AnalyticsHolder.analytics?.logEvent(
            "ob2_complete", bundleOf(
                "engagement_time" to System.currentTimeMillis() - startTimeMillis
            )
        )
    }

    final override fun onPageHidden() {
        Log.d("TAG", "onFragmentSelected: devUser8")
        startTimeMillis = System.currentTimeMillis()
        AnalyticsHolder.analytics?.logEvent("ob2_view", null)
        if (firstShow.get()) {
            // Launched in lifecycleScope, so the preload is cancelled along with the fragment's
            // lifecycle.
            lifecycleScope.launch { requestAds() }
        }
        (getActivity() as VslTemplate4OnboardingActivity).dotsIndicator.setVisibility(View.VISIBLE)
        super.onPageHidden()
    }

    /**
     * Preloads the 2FLOOR_2 and ALL_PRICE configs together. It does this only when the onb3 flag
     * is on and one of the two earlier full-screen keys already holds an ad.
     */
    suspend fun requestAds() {
        val remotePrefs = AdConfigs.getInstance()
        if (remotePrefs.getBoolean2(RemoteConfig2.EnableOnb3ScreenFlag.instance)) {
            // Loads only when the onb3 flag is on and one of these keys holds a preloaded ad.
            if (!NativeOBLfoUtils.isAnyPreloaded(
                    "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR",
                    "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
                )
            )
                return
            // Returns without preloading when the fragment is detached, since preloadDouble needs
            // the activity.
            val a = getActivity() ?: return

            val expectPreloadConfig =
                PreloadConfigs.buildPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")

            val promatePreloadConfig =
                PreloadConfigs.buildPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")

            NativeOBLfoUtils
                .preloadDouble(a, expectPreloadConfig, promatePreloadConfig)
        }
    }

    companion object {
        const val ARG_SCREEN_TYPE: String = "ARG_SCREEN_TYPE"
    }
    /**
     * Whether the base class preloads its own native ad follows the isOnb2NativeShown setting.
     */
    final override fun shouldPreloadNativeAd() = AdConfigs.getInstance().isOnb2NativeShown()
}
