/*
 * Runs a full-screen native ad page inside the onboarding pager. onViewCreated checks that the
 * layout has the required views, wires Next and Skip to reset the parent onboarding, and mirrors
 * adVisibility onto the activity's dots indicator. Each onPageHidden call records a start time and
 * logs a view event. It then restarts a collector on the ad helper's state flow, and once per
 * instance may trigger a content preload. onPageShown and NextButtonClickListener both report
 * engagement time measured from viewStartMillis.
 */
package app.onboarding.ad

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.core.os.bundleOf
import app.nativead.NativeAdHelper
import app.config2.OnboardingConfig
import app.update.AnalyticsHolder
import ads.nativeob.NativeOBLfoUtils
import app.pelletix.SplashDebugLogger
import ads.preload.NativeOBUtils
import ads.preload.PreloadConfigs
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2
import com.ads.control.helper.adnative.params.NativeAdState
import com.elrino.firstopen.R
import app.onboarding3.BasePagerOnboardingActivity as FOCoreOnboardingActivity
import app.onboarding3.OnboardingNativeAdFullScreenFragment
import com.elrino.firstopen.pelletix.VslOnboardingNextButton
import com.elrino.firstopen.pelletix.onboarding.VslTemplate4OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class VslTemplate4Onboarding3BaseFragment : OnboardingNativeAdFullScreenFragment() {

    /**
     * Epoch milliseconds set in onPageHidden. Until then it is 0, so a reported duration equals
     * the current epoch time.
     */
    var viewStartMillis = 0L

    /**
     * Limits the content preload to at most one attempt per fragment instance, however often
     * onPageHidden runs.
     */
    private var preloadTriggered = false

    /**
     * Keeps the running collector so the next onPageHidden cancels it before launching another,
     * leaving one collector writing to these views.
     */
    private var stateCollectJob: Job? = null

    /**
     * Looked up through requireView on each access, so it is only usable while the fragment's view
     * exists.
     */
    override val container: FrameLayout
        get() = requireView().findViewById(R.id.nativeAdView)

    override val shimmerView: ShimmerFrameLayout
        get() = requireView().findViewById(R.id.shimmer_container_native)

    /**
     * The hosting activity must be a BasePagerOnboardingActivity or the cast throws. Every
     * preloadKey branch leaves the helper as built, so it is returned as is.
     */
    override fun createNativeAdHelper(): NativeAdHelper? {
        val activity = requireActivity() as FOCoreOnboardingActivity
        val config = PreloadConfigs.resolveFullScreenConfig()
        val helper = activity.buildNativeAd(config)
        when (helper.preloadKey) {
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR" -> {
            }

            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1" -> {
            }

            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2" -> {
            }

            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE" -> {
            }
        }
        return helper
    }

    /**
     * Reading layoutId forces adConfig, so findFullScreenAd runs once on first access and later
     * reads reuse its result.
     */
    override val layoutId: Int
            get() = adConfig.value.layoutId

    private val adConfig = lazy {
        OnboardingConfig.findFullScreenAd()
    }

    /**
     * Created on first use, so the adVisibility getter always hands out this same LiveData
     * instance.
     */
    private val adVisibilityState = lazy {
        MutableLiveData<Boolean>()
    }

    val adVisibility: MutableLiveData<Boolean>
        get() = adVisibilityState.value

     /**
      * postValue delivers the value on the main thread later, so this can be called off the main
      * thread. The observer then shows the dots.
      */
     override fun onAdReady() {
         adVisibility.postValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SplashDebugLogger
            .logInfo("VslTemplate4Onboarding3BaseFragment is showing")
        // These four checks run before super.onViewCreated, so a layout missing any required id
        // fails at once with IllegalArgumentException.
        if (view.findViewById<FrameLayout?>(R.id.nativeAdView) == null) {
            throw IllegalArgumentException("Require id nativeAdView as FrameLayout for fragment_onboarding_ad_full_screen.xml")
        }
        if (view.findViewById<ShimmerFrameLayout?>(R.id.shimmer_container_native) == null) {
            throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding_ad_full_screen.xml")
        }
        if (view.findViewById<View?>(R.id.fullScreenDefaultView) == null) {
            throw IllegalArgumentException("Require id fullScreenDefaultView as View for fragment_onboarding_ad_full_screen.xml")
        }
        if (view.findViewById<View?>(R.id.btnSkip) == null) {
            throw IllegalArgumentException("Require id btnSkip as View for fragment_onboarding_ad_full_screen.xml")
        }
        super.onViewCreated(view, savedInstanceState)

        val nextButton = requireView().findViewById<VslOnboardingNextButton>(R.id.nextButton)
        // If the layout has no nextButton, the lookup yields null and nothing is wired. Its first
        // state follows EnableOnb4ScreenFlag.
        nextButton?.let {
            it.setFirstState(AdConfigs.remoteConfig.isEnabled(RemoteConfig2.EnableOnb4ScreenFlag.instance))
            it.setOnClickListener(
                NextButtonClickListener(
                    button = it,
                    fragment = this
                )
            )
        }

        // Skip only resets the parent onboarding. Unlike Next, it logs no event.
        requireView().findViewById<View>(R.id.btnSkip).setOnClickListener {
            parentOnboarding.reset()
        }

        // Only an explicit false hides the dots, and INVISIBLE keeps their layout space. Both null
        // and true show them.
        adVisibility.observe(viewLifecycleOwner) { isVisible ->
            (activity as VslTemplate4OnboardingActivity).dotsIndicator.visibility =
                if (isVisible == false) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Duration is now minus viewStartMillis. For example, a start of 10000 and a current time of
     * 13500 give an engagement_time of 3500.
     */
    override fun onPageShown() {
        super.onPageShown()
        // Track view duration
        val duration = System.currentTimeMillis() - viewStartMillis
        // Track completion
        val bundle = bundleOf("engagement_time" to duration)
        AnalyticsHolder.analytics?.logEvent("ob3_complete", bundle)
    }

    override fun onPageHidden() {
        // Start timing the engagement on this page
        viewStartMillis = System.currentTimeMillis()

        // Track view
        AnalyticsHolder.analytics?.logEvent("ob3_view", null)

        val helper = getNativeAdHelper()
        if (helper != null) {
            stateCollectJob?.cancel()
            // whenStarted runs the collection only while the fragment is at least STARTED.
            // collectLatest cancels work on an older state when a newer one arrives.
            stateCollectJob = lifecycleScope.launch {
                whenStarted {
                    // A StateFlow never repeats a state, so a repeated state does not re-run its branch.
                    helper.stateFlow.collectLatest { state ->
                        when (state) {
                            is NativeAdState.Loaded -> {
                                // Through the adVisibility observer, this hides the dots
                                // indicator.
                                adVisibility.value = false
                            }

                            NativeAdState.Failed -> {
                                // Applies only when no ad was ever loaded. The dots are shown, the
                                // default view is hidden, and Skip appears only if
                                // Ob3ShowButtonSkipFlag is enabled.
                                if (helper.loadedAd == null) {
                                    (activity as VslTemplate4OnboardingActivity).dotsIndicator.isVisible = true
                                    requireView().findViewById<View>(R.id.fullScreenDefaultView).isVisible = false
                                    requireView().findViewById<View>(R.id.btnSkip)
                                        .isVisible = AdConfigs.remoteConfig.isEnabled(RemoteConfig2.Ob3ShowButtonSkipFlag.instance)
                                }
                            }

                            NativeAdState.Idle -> {
                                // Through the observer, this makes the dots indicator visible
                                // again.
                                adVisibility.value = true
                            }

                            NativeAdState.Closed -> {
                            }

                            NativeAdState.Loading -> {

                            }
                        }
                    }
                }
            }
        }
        (activity as VslTemplate4OnboardingActivity).dotsIndicator.visibility =
            if (adVisibility.value == false) View.INVISIBLE else View.VISIBLE

        // The preload starts only if the onb4 flag is on, the onb4 native is shown and nothing is
        // already preloaded under that key. The flag is set either way, so these checks are never
        // repeated.
        if (!preloadTriggered) {
            val remoteConfig = AdConfigs.remoteConfig
            if (remoteConfig.isEnabled(RemoteConfig2.EnableOnb4ScreenFlag.instance) &&
                remoteConfig.isOnb4NativeShown()
            ) {
                if (!NativeOBLfoUtils.isAnyPreloaded("PRELOAD_KEY_OB_CONTENT_BY_INDEX_4")) {
                    val activity = requireActivity()
                    NativeOBUtils.preloadContentByIndex(activity, 3)
                }
            }
            preloadTriggered = true
        }
        // The parent's onPageHidden runs last, after the timing, collector and preload work above.
        super.onPageHidden()
    }
}
