/*
 * Base for a full-screen native-ad onboarding page. The first onPageHidden binds a helper supplied
 * by a subclass to the page views and adds an interstitial callback. Every onPageHidden then
 * blocks app-open ads and requests an ad, waiting in a coroutine while any of four preload keys is
 * still loading. onPageShown lifts the app-open block, logs engagement time and cancels that
 * coroutine.
 */
package app.onboarding3

import ads.admob.AppOpenManager
import adloader.AdVisibility
import app.update.AnalyticsHolder
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.billing.BillingManager
import app.nativead.NativeAdHelper
import app.nativeadpreload.NativeAdPreloadManager
import app.nativeadpreload.PreloadClientOption
import app.onboarding.pager.LazyPagerFragment
import app.onboarding.pager.LoadingHost
import app.onboarding.pager.PageController
import androidx.core.os.bundleOf
import com.ads.control.helper.adnative.params.NativeAdParam
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

abstract class OnboardingNativeAdFullScreenFragment : LazyPagerFragment(), LoadingHost {

    /**
     * Keep track of showing helper;
     */
    val hasShownAd: AtomicBoolean = AtomicBoolean(false)


    /**
     * Unlike the other base class, no callback is attached at creation; the first onPageHidden
     * adds one.
     */
    val nativeAdHelperHolder = lazy { createNativeAdHelper() }

    open fun createNativeAdHelper(): NativeAdHelper? {
        return null
    }

    fun getNativeAdHelper(): NativeAdHelper? {
        return nativeAdHelperHolder.value
    }

    /**
     * Subclass hook; empty in this base.
     */
    open fun onAdReady() {
    }


    /**
     * 页面开始计时的时间,用于计算 engagement_time;
     */
    var startTime: Long = System.currentTimeMillis()

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a PageController fails at attach with a ClassCastException carrying a
        // message.
        parentOnboarding = context as? PageController
            ?: throw ClassCastException("You need using with interface FOOnboardingHost")
    }

    lateinit var parentOnboarding: PageController


    /**
     * The waiting coroutine started in onPageHidden. It is cancelled in onPageShown and before
     * each relaunch, so at most one from this class is pending.
     */
    var adJob: Job? = null

    override fun onPageShown() {
        Log.d(TAG, "onFragmentUnSelected")
        // App-open ads are allowed again once this page is left (only when a helper exists);
        // onPageHidden skips them while the page shows.
        getNativeAdHelper()?.let {
            AppOpenManager.getInstance().skipAppOpenAd = false
            it.isUserReloadEnabled = false
        }

        val duration = System.currentTimeMillis() - startTime
        val bundle = bundleOf(
            "engagement_time" to duration
        )
        // Logged on every call, whatever this page's index.
        AnalyticsHolder.firebaseAnalytics?.logEvent("complete_ob3", bundle)

        // Stops a pending deferred request so it cannot fire after this callback.
        adJob?.cancel(null)
        adJob = null
    }

    override fun onPageHidden() {
        Log.d(TAG, "onFragmentSelected")
        if (hasShownAd.compareAndSet(false, true)) {
            val isPremium = BillingManager.getInstance().isIapPurchased
            if (isPremium) {
                shimmerView?.visibility = View.GONE
            } else {
                getNativeAdHelper()?.let {
                    it.visibility = AdVisibility.GONE
                    container?.let { container ->
                        it.bindContentView(container)
                    }
                    shimmerView?.let { shimmerView ->
                        it.bindShimmerLayout(shimmerView)
                    }
                    // Set after the views are bound, unlike the other base, which sets it first.
                    it.adOption = PreloadClientOption(3)

                    it.addAdCallback(InterstitialAdCallback(this))
                }
            }

        }

        getNativeAdHelper()?.let {
            AppOpenManager.getInstance().skipAppOpenAd = true
            it.isUserReloadEnabled = true
            val preloadManager = NativeAdPreloadManager.holder.get()
            // If any of the four keys is still loading, the request is deferred to
            // awaitNativePreloadToRequestAd in lifecycleScope; otherwise it is made at once.
            val isLoading = preloadManager.isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ||
                preloadManager.isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") ||
                preloadManager.isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") ||
                preloadManager.isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")

            if (isLoading) {
                adJob?.cancel(null)
                adJob = lifecycleScope.launch {
                    awaitNativePreloadToRequestAd(this@OnboardingNativeAdFullScreenFragment)
                }

            } else {
                getNativeAdHelper()?.requestAds(NativeAdParam.Request.Create)
            }
        }
    }


    override fun updateUi() {
        startTime = System.currentTimeMillis()
    }


    companion object {
        /**
         * Log tag used by both page callbacks.
         */
        const val TAG = "FO_OnboardingNativeAdFullScreen"


    }


}
