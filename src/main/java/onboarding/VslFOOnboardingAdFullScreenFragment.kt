/*
 * Shows one onboarding page as a full-screen native ad and keeps the host activity's dot indicator
 * in step with the ad's load state. onViewCreated checks that the required views exist and starts
 * observing a loading flag. createNativeAdHelper picks which preloaded ad unit or units to request
 * and builds the ad through the host activity. onPageShown collects the helper's state flow into
 * that flag, and onPageHidden sets it back to loading. The host activity must be a
 * VslFOOnboardingActivity, because several steps cast to it.
 */
package onboarding

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import adconfig.AdConfig
import app.ads.interstitial.AdUnitId
import app.ads.preload.NativeOBUtils
import app.ads.preload.PreloadConfigs
import app.config2.OnboardingConfig
import app.nativead.NativeAdHelper
import app.nativeadpreload.NativeAdPreloadManager
import app.onboarding3.BasePagerOnboardingActivity as FOCoreOnboardingActivity
import app.onboarding3.OnboardingNativeAdFullScreenFragment
import app.remoteconfig.RemoteConfigs
import app.remoteconfig.RemoteFirstOpenConfig
import com.ads.control.helper.adnative.params.NativeAdState
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VslFOOnboardingAdFullScreenFragment : OnboardingNativeAdFullScreenFragment() {

    /**
     * Reads the parcelable stored under "ARG_SCREEN_TYPE" on first access; a missing bundle or
     * entry throws at that point, so layoutId fails fast.
     */
    private val adLayoutConfig: OnboardingConfig.OnboardingItem.OnboardingAdFullScreen by lazy {
        arguments?.getParcelable<OnboardingConfig.OnboardingItem.OnboardingAdFullScreen>("ARG_SCREEN_TYPE")
            ?: throw IllegalStateException("AdLayoutConfig must not null")
    }

    override val layoutId: Int get() {
        return adLayoutConfig.layoutId
    }

    /**
     * Looked up through requireView on every access, so it is only usable while the fragment has a
     * view.
     */
    override val container: FrameLayout get() {
        return requireView().findViewById(R.id.nativeAdView)
    }

    override val shimmerView: ShimmerFrameLayout get() {
        return requireView().findViewById(R.id.shimmer_container_native)
    }

    /**
     * Keeps the running collection so a repeated onPageShown cancels it before starting another,
     * leaving one collector.
     */
    private var stateCollectJob: Job? = null

    /**
     * Starts as true so the dots show until a Loaded state arrives.
     */
    private val loadingState: MutableLiveData<Boolean> by lazy {
        MutableLiveData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Checked before super so a layout missing any of the three ids fails here with a named
        // id, not later inside base-class code.
        if (view.findViewById<FrameLayout>(R.id.nativeAdView) == null) {
            throw IllegalArgumentException("Require id nativeAdView as FrameLayout for fragment_onboarding_ad_full_screen.xml")
        }
        if (view.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native) == null) {
            throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding_ad_full_screen.xml")
        }
        if (view.findViewById<View>(R.id.fullScreenDefaultView) == null) {
            throw IllegalArgumentException("Require id fullScreenDefaultView as View for fragment_onboarding_ad_full_screen.xml")
        }
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed: true gives
        // VISIBLE dots, false gives INVISIBLE.
        loadingState.observe(viewLifecycleOwner) { isLoading ->
            (activity as VslFOOnboardingActivity).dotsIndicator.visibility =
                if (isLoading)
                    View.VISIBLE
                else View.INVISIBLE
        }
    }

    override fun onPageShown() {
        getNativeAdHelper()?.let { nativeAdHelper ->
            stateCollectJob?.cancel()
            stateCollectJob = lifecycleScope.launch {
                // Collection suspends while the fragment is below STARTED and resumes when it is
                // started again.
                this@VslFOOnboardingAdFullScreenFragment.whenStarted {
                    nativeAdHelper.stateFlow.collect { state ->
                        when (state) {
                            NativeAdState.Closed -> {}
                            NativeAdState.Failed -> {
                                // Acts only when no ad was ever loaded: it shows the dots and
                                // hides the default full-screen view. A failure after a loaded ad
                                // leaves the page unchanged.
                                if (nativeAdHelper.loadedAd == null) {
                                    (activity as VslFOOnboardingActivity).dotsIndicator.visibility =
                                        View.VISIBLE

                                    requireView().findViewById<View>(R.id.fullScreenDefaultView).visibility =
                                        View.GONE
                                }
                            }

                            NativeAdState.Idle -> {
                                loadingState.value = true
                            }

                            is NativeAdState.Loaded -> {
                                loadingState.value = false
                            }

                            NativeAdState.Loading -> {}
                        }
                    }
                }
            }
        }

        // Dots stay visible unless the ad is known to be loaded
        (activity as VslFOOnboardingActivity).dotsIndicator.visibility =
            if (loadingState.value == false)
                View.INVISIBLE
            else View.VISIBLE
        super.onPageShown()
    }

    override fun onPageHidden() {
        // postValue applies the reset asynchronously on the main thread, so the page counts as
        // loading again the next time it is shown.
        loadingState.postValue(true)
    }

    override fun updateUi() {
        // Tapping anywhere on rootView resets the onboarding activity; runCatching drops any
        // exception, such as a failed cast.
        requireView().findViewById<View>(R.id.rootView)?.setOnClickListener {
            runCatching {
                (requireActivity() as VslFOOnboardingActivity).reset()
            }
        }
    }

    override fun createNativeAdHelper(): NativeAdHelper? {
        // Use the first floor whose native ad has been preloaded
        val nativeFullScreenConfig = if (NativeAdPreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")) {
            // Floors are tried in order. For example, if the first floor is not preloaded but the
            // second is, the second floor's config is used.
            PreloadConfigs.getPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
        } else if (NativeAdPreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")) {
            PreloadConfigs.getPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
        } else if (NativeAdPreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")) {
            PreloadConfigs.getPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
        } else {
            null
        }
        // Fetched in every case, as the low-priority partner or as the fallback when no floor is
        // preloaded.
        val nativeAllPriceConfig = PreloadConfigs.getPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")

        // Combine the floor ad unit with the all-price one when both are requested
        val nativeAdUnitId =
            if (nativeFullScreenConfig != null) {
                // With the remote flag on, the floor unit gets high priority and the all-price
                // unit low priority. With the flag off, only the floor unit is requested.
                if (RemoteConfigs.instance.getBoolean(RemoteFirstOpenConfig.ShowOnb3NativeFlag)) {
                    AdUnitId.AdUnitIdDouble(
                        adUnitIdHighPriority = (nativeFullScreenConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                        adUnitIdLowPriority = (nativeAllPriceConfig!!.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
                    )
                } else {
                    nativeFullScreenConfig.adUnitId
                }
            } else if (NativeOBUtils.isNativeFullScrEnabled) {
                // No floor is preloaded but full-screen native is enabled, so the first floor's
                // unit is paired with the all-price unit anyway.
                AdUnitId.AdUnitIdDouble(
                    adUnitIdHighPriority = (PreloadConfigs.getPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")!!.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                    adUnitIdLowPriority = (nativeAllPriceConfig!!.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
                )
            } else nativeAllPriceConfig?.adUnitId

        // The floor config supplies the layout and screen name when one was chosen. In the 149
        // branch the floor config is null, so both come from the all-price config.
        val layoutId = nativeFullScreenConfig?.layoutId ?: nativeAllPriceConfig?.layoutId
        val screenName = nativeFullScreenConfig?.screenName ?: nativeAllPriceConfig?.screenName

        // An ad is configured only when unit, layout and a non-empty screen name are all present.
        // Otherwise the helper is null and no ad is built.
        val adConfig =
            if (nativeAdUnitId != null && layoutId != null && !screenName.isNullOrEmpty()) {
                AdConfig(
                    adUnitId = nativeAdUnitId,
                    layoutId = layoutId,
                    designType = null,
                    isListenerLoadingCallback = true,
                    screenName = screenName,
                    isCollapsible = NativeOBUtils.isNativeFullScrAllowed
                )
            } else {
                null
            }
        // The native ad is built by the host activity, seen through its base onboarding activity
        // type.
        return adConfig?.let {
            (requireActivity() as FOCoreOnboardingActivity).buildNativeAd(adConfig)
        }
    }

}
