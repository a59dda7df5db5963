/*
 * Shows the fifth onboarding screen, which has a full-screen native ad slot, a shimmer placeholder
 * and a skip text. setupView first checks that the required views exist and logs the view event.
 * If no ad is preloaded, it hides the ad view. Otherwise it builds a native ad presenter bound to
 * the ad and shimmer views and feeds the presenter's failure state into resultLiveData, which
 * NativeAdVisibilityAction observes. setupView also sets startTime and viewLoggedInSetup, which
 * onDestroy and onResume read to log engagement time and to avoid a duplicate view event.
 * openNextScreen forwards the launch extras plus the selected language to
 * SplashDebugLogger.navigate.
 */
package com.elrino.firstopen.pelletix.onboarding.ob5

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.onboarding.actions.NativeAdVisibilityAction
import app.onboarding.actions.OnboardingCompleteClickListener
import base.BaseActivity2
import androidx.core.os.bundleOf
import app.auth.OnboardingActivityCallback
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.core.R
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch
import onboarding.OnboardingCallbackHolder
import app.settings.SharedSettings
import ads.preload.NativeOBUtils
import ads.preload.PreloadConfigs
import app.ads.interstitial.AdPresenterFactory
import app.pelletix.SplashDebugLogger
import app.pelletix.VslTemplate4Config
import firstopen.core.PreferenceStore
import app.update.AnalyticsHolder

/**
 * VslTemplate4Onboarding5Activity is an onboarding screen
 */
class VslTemplate4Onboarding5Activity : BaseActivity2() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override val onboardingConfig: PreferenceStore
        get() = SharedSettings.companion.getInstance()

    /**
     * Carries the ad-failed flag. It is set to true when nothing is preloaded and otherwise
     * mirrors presenter.adFailedState, and every value reaches NativeAdVisibilityAction.
     */
    val resultLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    var startTime = 0L
    /**
     * setupView sets this after logging ob5_view, so the onResume that follows creation skips its
     * own ob5_view. onResume then clears it so later resumes log again.
     */
    private var viewLoggedInSetup = false

    /**
     * On first access this throws ClassCastException if the config template is not a
     * VslTemplate4Config.
     */
    private val layoutResId: Int by lazy {
        (SplashDebugLogger.configTemplate as VslTemplate4Config).onboardingConfig.ob5LayoutId
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    override fun setupView(savedInstanceState: Bundle?) {
        SplashDebugLogger.logInfo("VslTemplate4Onboarding5Activity is showing")
        // Each required view is looked up up front, so a layout missing any of them fails at once
        // with an IllegalArgumentException that names the id.
        findViewById<FrameLayout>(com.elrino.firstopen.core.R.id.nativeAdView)
            ?: throw IllegalArgumentException("Require id nativeAdView as FrameLayout for OB5 layout")
        findViewById<ShimmerFrameLayout>(com.elrino.firstopen.core.R.id.shimmerContainerNative)
            ?: throw IllegalArgumentException("Require id shimmerContainerNative as ShimmerFrameLayout for OB5 layout")
        findViewById<TextView>(R.id.txtSkipAd)
            ?: throw IllegalArgumentException("Require id txtSkipAd as TextView for OB5 layout")
        // This is the start of the on-screen time that onDestroy measures.
        startTime = System.currentTimeMillis()
        AnalyticsHolder.analytics?.logEvent("ob5_view", null)
        viewLoggedInSetup = true

        findViewById<View>(R.id.txtSkipAd).apply {
            setOnClickListener(OnboardingCompleteClickListener(this@VslTemplate4Onboarding5Activity))
        }

        // Every value pushed into resultLiveData below is handed to NativeAdVisibilityAction while
        // this activity is active.
        resultLiveData.observe(this, NativeAdVisibilityAction(this))
        // Without a preloaded full-screen ad no request is made. The ad view and skip text are
        // hidden, the shimmer stays visible, and the result is reported as failed (true).
        if (!NativeOBUtils.hasFullScreenPreload()) {
            // handle case empty preload ad
            findViewById<FrameLayout>(com.elrino.firstopen.core.R.id.nativeAdView).visibility = View.GONE
            findShimmerContainer().visibility = View.VISIBLE
            findViewById<View>(R.id.txtSkipAd).visibility = View.GONE
            resultLiveData.value = true
        } else {
            val nativeConfig = PreloadConfigs.resolveFullScreenConfig()
            //initNativeAdPresenter
            val presenter = AdPresenterFactory.createNativeAdPresenter(
                this,
                this,
                AdPresenterFactory.createAdConfig(
                    nativeConfig.adUnitId,
                    nativeConfig.isEnable,
                    nativeConfig.layoutRes
                )
            )
            // The preload key is set and both views are bound before requestAds, so a loaded ad
            // has somewhere to render.
            presenter.setPreloadKey(nativeConfig.key, true)
            presenter.bindContentView(findViewById<FrameLayout>(com.elrino.firstopen.core.R.id.nativeAdView))
            presenter.bindShimmerLayout(findShimmerContainer())
            // Each emission of adFailedState is copied into resultLiveData. The collection runs in
            // lifecycleScope, so it is cancelled when the activity is destroyed.
            lifecycleScope.launch {
                presenter.adFailedState.collect { isFailed ->
                    resultLiveData.value = isFailed
                }
            }
            presenter.requestAds(NativeAdParam.Request.Create)
        }

        // Installs a callback holding this activity as the shared onboarding listener, replacing
        // any listener set earlier.
        OnboardingCallbackHolder.onboardingListener = OnboardingActivityCallback().apply {
            activity = this@VslTemplate4Onboarding5Activity
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val endTime = System.currentTimeMillis()
        // The duration is measured from startTime. If setupView never ran, startTime is still 0,
        // so the logged engagement_time equals the current epoch milliseconds.
        val durationOnScreen = endTime - startTime
        val bundle = bundleOf(
            "engagement_time" to durationOnScreen
        )
        AnalyticsHolder.analytics?.logEvent("ob5_complete", bundle)
    }

    override fun onResume() {
        super.onResume()
        // The first resume after setupView is skipped because setupView already logged ob5_view.
        // For example, create followed by resume logs once, and a later pause followed by resume
        // logs a second ob5_view.
        if (viewLoggedInSetup) {
            viewLoggedInSetup = false
        } else {
            AnalyticsHolder.analytics?.logEvent("ob5_view", null)
        }
    }

    fun openNextScreen() {
        // Reuses the launch extras, or an empty Bundle when there are none, and adds the current
        // language code before navigating.
        val bundle = intent.extras ?: bundleOf()
        val currentLanguage = SharedSettings.companion.getInstance().selectedLanguage
        bundle.putString("ARG_KEY_SELECTED_LANGUAGE_CODE", currentLanguage)
        SplashDebugLogger.navigate(activity = this, bundle = bundle)
    }

    /**
     * Looks the shimmer up on every call. It is used both in the no-preload branch and when
     * binding the presenter.
     */
    fun findShimmerContainer(): ShimmerFrameLayout {
        return findViewById(com.elrino.firstopen.core.R.id.shimmerContainerNative)
    }
}
