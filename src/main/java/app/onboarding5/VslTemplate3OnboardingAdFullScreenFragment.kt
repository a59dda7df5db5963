/*
 * Shows one full-screen native ad page inside the pager onboarding. createNativeAdHelper chooses
 * which ad unit to request: a preloaded two-floor unit if there is one, otherwise the all-price
 * unit. When the page is shown, a coroutine collects the helper's state while the fragment is
 * started and writes it into loadingState. onViewCreated attaches OnboardingVisibilityAction to
 * loadingState. The activity's dots indicator is set from that same value, and also when loading
 * fails with no ad.
 */
package app.onboarding5

import adconfig.AdConfig
import ads2.NativeAdConfigs
import ads2.NativeOnboardingAds
import analytics.mapping.OnboardingVisibilityAction
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.ads.interstitial.AdUnitId
import app.config2.OnboardingConfig
import app.nativead.NativeAdHelper
import app.nativeadpreload.NativeAdPreloadManager
import app.onboarding3.BasePagerOnboardingActivity
import app.onboarding3.OnboardingNativeAdFullScreenFragment
import app.remoteconfig2.ConfigHolder
import app.remoteconfig2.RemoteAdConfig
import com.ads.control.helper.adnative.params.NativeAdState
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VslTemplate3OnboardingAdFullScreenFragment : OnboardingNativeAdFullScreenFragment() {
  private val loadingState by lazy { MutableLiveData<Boolean>() }
  private var stateCollectJob: Job? = null
  /**
   * The parcelable under "ARG_SCREEN_TYPE" is required. The !! throws if it is missing, and
   * layoutId reads it, so the arguments must be set before the layout is inflated.
   */
  private val adConfig by lazy { requireArguments().getParcelable<OnboardingConfig.OnboardingItem.OnboardingAdFullScreen>("ARG_SCREEN_TYPE")!! }

  override val layoutId: Int get() = adConfig.layoutId

  override val shimmerView: ShimmerFrameLayout
    get() = requireView().findViewById(R.id.shimmer_container_native)

  override val container: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.nativeAdView)


  override fun createNativeAdHelper(): NativeAdHelper? {
    // Prefer a preloaded two-floor ad, otherwise fall back to the all-price unit
    val min12key = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
    // Keys are checked in order: the base key, then "_1", then "_2". The first one with a
    // preloaded ad wins, and the result is null if none has one.
    val min12AdConfig = when {
      NativeAdPreloadManager.holder.hasPreloadedAd(min12key) -> NativeAdConfigs[min12key]
      NativeAdPreloadManager.holder.hasPreloadedAd("${min12key}_1") -> NativeAdConfigs["${min12key}_1"]
      NativeAdPreloadManager.holder.hasPreloadedAd("${min12key}_2") -> NativeAdConfigs["${min12key}_2"]
      else -> null
    }

    val allPriceKey = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"
    val allPriceAdConfig = NativeAdConfigs[allPriceKey]

    // Example: an ad is preloaded under "_1" and the flag is on, so the result pairs that unit
    // with the all-price unit. With the flag off, the "_1" unit is used alone. If nothing is
    // preloaded but a native flow is enabled, the base key's unit is paired with the all-price
    // unit. Otherwise only the all-price unit is used, which may be null.
    val adUnitId = if (min12AdConfig != null) {
      if (ConfigHolder.config.getBoolean2(RemoteAdConfig.Show303Onb3NativeFlag)) {
        AdUnitId.AdUnitIdDouble(
          (min12AdConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
          (allPriceAdConfig!!.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
        )
      } else {
        min12AdConfig.adUnitId
      }
    } else if (NativeOnboardingAds.isAnyNativeFlowEnabled()) {
      AdUnitId.AdUnitIdDouble(
        (NativeAdConfigs[min12key]!!.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
        (allPriceAdConfig!!.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId
      )
    } else {
      allPriceAdConfig?.adUnitId
    }

    // Layout and label come from the preloaded config when one was found, otherwise from the
    // all-price config.
    val layoutId = min12AdConfig?.layoutId ?: allPriceAdConfig?.layoutId
    val label = min12AdConfig?.label ?: allPriceAdConfig?.label
    // Any missing piece, or an empty label, gives no config, and so no helper. forceReload is
    // always true here.
    val adConfig =
      if (adUnitId != null && layoutId != null && label != null && label.isNotEmpty()) {
        AdConfig(
          adUnitId = adUnitId,
          layoutId = layoutId,
          keyReload = null,
          forceReload = true,
          label = label,
          linkOnlySpecifyAd = NativeOnboardingAds.shouldLinkOnlySpecifyAd()
        )
      } else {
        null
      }

    return adConfig?.let {
      (requireActivity() as BasePagerOnboardingActivity).buildNativeAd(it)
    }
  }

  /**
   * Mirrors the native ad state into the loading state and the dots indicator
   * while the fragment is started.
   */
  override fun onPageShown() {
    getNativeAdHelper()?.let { helper ->
      stateCollectJob?.cancel()
      // The previous collector is cancelled first, so showing the page again does not leave two
      // coroutines writing loadingState.
      stateCollectJob = lifecycleScope.launch {
        // whenStarted pauses collection while the fragment is below STARTED and resumes it when
        // the fragment starts again.
        whenStarted {
          helper.stateFlow.collectLatest { adParams ->
            when (adParams) {
              is NativeAdState.Loaded -> {
                loadingState.value = false
              }

              NativeAdState.Idle -> {
                loadingState.value = true
              }

              NativeAdState.Failed -> {
                // A failure only changes the UI when no ad has loaded before. The dots become
                // visible and the default view is hidden.
                if (helper.loadedAd == null) {
                  (activity as VslTemplate3OnboardingActivity).dotsIndicator.isInvisible =
                    false
                  requireView().findViewById<View>(R.id.fullScreenDefaultView).isGone = true
                }
              }

              NativeAdState.Closed -> Unit
              NativeAdState.Loading -> Unit
            }
          }
        }
      }
    }
    (activity as VslTemplate3OnboardingActivity).dotsIndicator.isInvisible =
      loadingState.value == false
    super.onPageShown()
  }

  /** The ad container (the form OnboardingVisibilityAction uses). */
  fun containerView(): FrameLayout = container

  override fun onAdReady() {
    // postValue is delivered on the main thread, so this can be called from any thread.
    loadingState.postValue(true)
  }

  override fun updateUi() {
    // The button is optional, hence ?. here. A tap resets the parent onboarding.
    requireView().findViewById<View>(R.id.btnCount)?.setOnClickListener(OnboardingClickListener(this))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // These checks run before super, so a layout without the required ids fails at once with
    // IllegalArgumentException.
    require(view.findViewById<FrameLayout?>(R.id.nativeAdView) != null) {
      "Require id nativeAdView as FrameLayout for fragment_onboarding_ad_full_screen.xml"
    }
    require(view.findViewById<ShimmerFrameLayout?>(R.id.shimmer_container_native) != null) {
      "Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding_ad_full_screen.xml"
    }
    require(view.findViewById<View?>(R.id.fullScreenDefaultView) != null) {
      "Require id fullScreenDefaultView as View for fragment_onboarding_ad_full_screen.xml"
    }
    super.onViewCreated(view, savedInstanceState)
    // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
    loadingState.observe(viewLifecycleOwner, OnboardingVisibilityAction(this, 1))
  }
}
