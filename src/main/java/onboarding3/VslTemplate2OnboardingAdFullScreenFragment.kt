/*
 * Shows a full-screen native ad as one onboarding page, picks its ad unit from preloaded configs,
 * and switches the placeholder view and the host's dots indicator as the ad's state changes.
 * createNativeAdHelper builds an AdConfig from floor-priced and all-price preload keys and passes
 * it to the host activity. onPageShown restarts a collector of the helper's state flow that writes
 * visibilityLiveData or changes views directly. The observer set in onViewCreated turns that value
 * into the visibility of fullScreenDefaultView.
 */
package onboarding3

import adconfig.AdConfig
import app.ads.interstitial.AdUnitId
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.ads.control.helper.adnative.params.NativeAdState
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.nativead.NativeAdHelper
import app.nativeadpreload.NativeAdPreloadManager
import app.config2.OnboardingConfig
import app.onboarding3.BasePagerOnboardingActivity as FOCoreOnboardingActivity
import app.onboarding3.OnboardingNativeAdFullScreenFragment
import preload.PreloadFlags
import app.preload.findPreloadConfig
import app.adconfig.AdConfigHolder
import app.adconfig.AdConfig as RemoteConfigKeys

class VslTemplate2OnboardingAdFullScreenFragment : OnboardingNativeAdFullScreenFragment() {

    /**
     * True hides fullScreenDefaultView and false shows it. It starts empty, which onPageShown
     * treats like true for the dots.
     */
    val visibilityLiveData by lazy { MutableLiveData<Boolean>() }

    private val adConfig by lazy(OnboardingScreenTypeArg(this))

    /**
     * Kept so each onPageShown cancels the previous collector first, leaving at most one
     * collecting.
     */
    private var stateCollectJob: Job? = null

    override val layoutId: Int get() {
        return adConfig.layoutId
    }

    override fun createNativeAdHelper(): NativeAdHelper? {
        // Use the first 2-floor key that has a preloaded ad
        val floorConfig = when {
            NativeAdPreloadManager.getInstance().hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ->
                findPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            NativeAdPreloadManager.getInstance().hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") ->
                findPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
            NativeAdPreloadManager.getInstance().hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") ->
                findPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
            else -> null
        }
        val allPriceConfig = findPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")

        // If a floor ad is ready and the flag is on, the floor id and the all-price id are paired,
        // floor first. If the flag is off, only the floor unit is used. With no ready floor ad but
        // floor pricing enabled, the 2FLOOR config is still paired with the all-price one.
        // Otherwise the all-price unit is used, or null when it has no config.
        val adUnitId = if (floorConfig != null) {
            if (AdConfigHolder.config.getBoolean2(RemoteConfigKeys.Onboarding3NativeFlag)) {
                // Floor ad and all-price ad together
                AdUnitId.AdUnitIdDouble(
                    (floorConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                    (allPriceConfig!!.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
                )
            } else {
                // Floor ad only
                floorConfig.adUnitId
            }
        } else if (PreloadFlags.isFloorPriceEnabled()) {
            val f2fConfig = findPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")!!
            AdUnitId.AdUnitIdDouble(
                (f2fConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                (allPriceConfig!!.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
            )
        } else if (allPriceConfig != null) {
            // All-price ad only
            allPriceConfig.adUnitId
        } else {
            null
        }

        // Layout and name come from the floor config when one had an ad ready, else from the
        // all-price config, even for a paired unit.
        val layoutId = floorConfig?.layoutId ?: allPriceConfig?.layoutId
        val adConfigName = floorConfig?.name ?: allPriceConfig?.name

        // Any missing piece, including an empty name, makes this return null instead of a helper.
        if (adUnitId == null || layoutId == null || adConfigName.isNullOrEmpty()) return null

        val config = AdConfig(
            adUnitId = adUnitId,
            layoutId = layoutId,
            adLoaderName = null,
            reloadWhenStuck = true,
            adConfigName = adConfigName,
            enableAutoReload = PreloadFlags.isAutoReloadEnabled()
        )
        return (requireActivity() as FOCoreOnboardingActivity).buildNativeAd(config)
    }

    override val shimmerView: ShimmerFrameLayout get() {
        return requireView().findViewById(R.id.shimmer_container_native)
    }

    override fun onPageShown() {
        getNativeAdHelper()?.run {
            stateCollectJob?.cancel()
            // whenStarted runs the collection only while the fragment is at least STARTED.
            // collectLatest drops the handling of a state when a newer one arrives.
            stateCollectJob = lifecycleScope.launch {
                whenStarted {
                    stateFlow.collectLatest { state ->
                        when (state) {
                            NativeAdState.Loading -> {
                                // Do nothing
                            }
                            NativeAdState.Failed -> {
                                // On failure with no ad loaded, the dots are shown and the
                                // placeholder is hidden directly, without going through
                                // visibilityLiveData.
                                if (loadedAd == null) {
                                    val onboardingActivity = activity as VslTemplate2OnboardingActivity
                                    onboardingActivity.dotsIndicator.visibility = View.VISIBLE

                                    // Hide default view
                                    requireView().findViewById<View>(R.id.fullScreenDefaultView).visibility = View.GONE
                                }
                            }
                            is NativeAdState.Loaded -> {
                                // False makes the observer show fullScreenDefaultView and makes
                                // onPageShown hide the dots.
                                visibilityLiveData.value = false
                            }
                            NativeAdState.Closed -> {
                                // Do nothing
                            }
                            NativeAdState.Idle -> {
                                // True makes the observer hide the placeholder.
                                visibilityLiveData.value = true
                            }
                        }
                    }
                }
            }
        }
        val onboardingActivity = activity as VslTemplate2OnboardingActivity
        // Reads the last stored value. False makes the dots invisible, while true or no value yet
        // leaves them visible.
        onboardingActivity.dotsIndicator.visibility = if (visibilityLiveData.value == false) View.INVISIBLE else View.VISIBLE
        super.onPageShown()
    }

    override val container: FrameLayout get() {
        return requireView().findViewById(R.id.nativeAdView)
    }

    override fun onAdReady() {
        // postValue allows a call from any thread. The true value hides the placeholder once it is
        // delivered.
        visibilityLiveData.postValue(true)
    }

    override fun updateUi() {
        requireView().findViewById<View>(R.id.buttonNeverPay)?.setOnClickListener {
            // The button is optional in the layout. When present, a click resets the parent
            // onboarding.
            parentOnboarding.reset()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These checks run before super, so a layout missing any required id fails here with a
        // named message.
        if (view.findViewById<View>(R.id.nativeAdView) == null) {
            throw IllegalArgumentException("Require id nativeAdView as FrameLayout for fragment_onboarding_ad_full_screen.xml")
        }
        if (view.findViewById<View>(R.id.shimmer_container_native) == null) {
            throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding_ad_full_screen.xml")
        }
        if (view.findViewById<View>(R.id.fullScreenDefaultView) == null) {
            throw IllegalArgumentException("Require id fullScreenDefaultView as View for fragment_onboarding_ad_full_screen.xml")
        }
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the latest
        // value is delivered again to a new view.
        visibilityLiveData.observe(viewLifecycleOwner) { hideDefaultView ->
            if (hideDefaultView) {
                // Hide default view
                requireView().findViewById<View>(R.id.fullScreenDefaultView).visibility = View.GONE
            } else {
                // Show default view
                requireView().findViewById<View>(R.id.fullScreenDefaultView).visibility = View.VISIBLE
            }
        }
    }
}
