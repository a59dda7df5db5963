/*
 * Shows a reusable full-screen native ad onboarding screen. setupView launches
 * ShowNativeAdCoroutine on the main dispatcher and wires the skip text to CloseClickListener. It
 * also installs a navigation listener whose next, back and skip each navigate with the unmodified
 * intent extras. If neither of two full-screen preload keys has an ad preloaded, the screen leaves
 * at once through navigateAfterOnboarding. That method opens the billing screen when the paywall
 * placement mentions after_onboarding and no purchase is active, otherwise navigates onward with
 * the selected language, and finishes the activity in both cases.
 */
package com.elrino.firstopen.pelletix.onboarding.reuse

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import base.BaseActivity2
import androidx.core.os.bundleOf
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.firstopen.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.onboarding.ads.CloseClickListener
import app.onboarding.ads.ShowNativeAdCoroutine
import app.nativeadpreload.NativeAdPreloadManager
import navigation.OnboardingNavigationListener
import onboarding.OnboardingCallbackHolder
import app.settings.SharedSettings
import app.billing.BillingManager
import billing.remoteconfig.PaywallConfigs
import billing.remoteconfig.PaywallPlacementConfig
import app.pelletix.SplashDebugLogger
import app.pelletix.VslTemplate4Config
import firstopen.core.PreferenceStore

/**
 * VslNativeFullScrReuseActivity is an onboarding screen
 */
class VslNativeFullScrReuseActivity : BaseActivity2() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override val onboardingConfig: PreferenceStore
        get() = SharedSettings.companion.getInstance()

    override fun getLayoutId(): Int {
        // Always returns the fixed reuse layout, but the cast still throws ClassCastException if
        // the config template is not a VslTemplate4Config.
        val splashConfig = SplashDebugLogger.configTemplate as VslTemplate4Config
        val onboardingConfig = splashConfig.onboardingConfig
        return R.layout.activity_vsl_native_full_scr_reuse
    }

    override fun setupView(savedInstanceState: Bundle?) {
        lifecycleScope.launch(context = Dispatchers.Main) {
            ShowNativeAdCoroutine(this@VslNativeFullScrReuseActivity).showNativeAd()
        }
        findViewById<TextView>(R.id.txtSkipAd).apply {
            visibility = View.VISIBLE
        }
        // All three callbacks pass intent.extras unchanged, without the language code that
        // navigateAfterOnboarding adds.
        OnboardingCallbackHolder.onboardingListener = object : OnboardingNavigationListener {
            override fun onNext(source: String) =
                SplashDebugLogger.navigate(activity = this@VslNativeFullScrReuseActivity, bundle = intent.extras)
            override fun onBack(source: String) =
                SplashDebugLogger.navigate(activity = this@VslNativeFullScrReuseActivity, bundle = intent.extras)
            override fun onSkip(source: String) =
                SplashDebugLogger.navigate(activity = this@VslNativeFullScrReuseActivity, bundle = intent.extras)
        }
        findViewById<TextView>(R.id.txtSkipAd).setOnClickListener(
            CloseClickListener(this)
        )

        val nativeAdPreloadManager = NativeAdPreloadManager
        // The screen is left immediately only when both keys report no preloaded ad, and one
        // preloaded key is enough to stay. The ad coroutine launched above has already been
        // started by then.
        if (!nativeAdPreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            && !nativeAdPreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
        ) {
            navigateAfterOnboarding()
        }
    }

    fun navigateAfterOnboarding() {
        val remoteConfigStore = PaywallConfigs.instance
        // The paywall opens only when the placement string contains after_onboarding and there is
        // no active purchase. For example, a paying user with that placement skips the paywall and
        // navigates onward.
        if (with(remoteConfigStore) { PaywallPlacementConfig.instance.readStringValue() }.contains("after_onboarding") && !BillingManager.getInstance().hasActivePurchase) {
            val intent = Intent(this@VslNativeFullScrReuseActivity, VslBillingActivity::class.java)
            intent.putExtra("source", "after_onboarding")
            startActivity(intent)
        } else {
            val bundle = intent.extras ?: bundleOf()
            val currentLanguage = SharedSettings.companion.getInstance().selectedLanguage
            bundle.putString("ARG_KEY_SELECTED_LANGUAGE_CODE", currentLanguage)
            SplashDebugLogger.navigate(activity = this@VslNativeFullScrReuseActivity, bundle = bundle)
        }
        // Finishes in both branches, so this screen does not stay on the back stack.
        finish()
    }
}
