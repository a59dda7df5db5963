/*
 * Runs the first-open flow after the splash as a singleton FirstOpenBase. navigateNext picks the
 * next activity from SharedSettings flags. When neither the language screen nor onboarding is due,
 * it calls onCreate directly. onCreate logs the configured ad units when ads are enabled, then
 * always resets AdManager and clears SplashAdCache before passing on to FirstOpenBase.onCreate.
 */
package app.pelletix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.adcache.SplashAdCache
import app.ads2.AdManager
import app.settings.SharedSettings
import com.elrino.firstopen.pelletix.language.language1.VslTemplate4Language1Activity
import com.elrino.firstopen.pelletix.onboarding.VslTemplate4OnboardingActivity
import firstopen.core.FirstOpenBase

object SplashDebugLogger : FirstOpenBase() {

    /**
     * The cast runs on first access and throws ClassCastException if configTemplate holds another
     * template type; a successful result is cached for later reads.
     */
    val config: VslTemplate4Config by lazy {
        configTemplate as VslTemplate4Config
    }

    @JvmField
    var debugEnabled: Boolean = false
    val isDebugEnabled: Boolean get() = debugEnabled

    /**
     * Lets Java callers reach the object through a plain static field.
     */
    @JvmField
    val instance: SplashDebugLogger = this

    /**
     * Opens the first-open step after the splash: the language screen until a language was chosen
     * once, then onboarding while it is needed, else the main screen.
     */
    fun navigateNext(context: Context, extras: Bundle?) {
        val settings = SharedSettings.companion.getInstance()
        // The language check comes first, so the language screen is shown even when onboarding is
        // also needed.
        val next = when {
            !settings.isLfoShown() -> VslTemplate4Language1Activity::class.java
            settings.isOnboardingNeeded() -> VslTemplate4OnboardingActivity::class.java
            else -> null
        }
        if (next == null) {
            onCreate(context, extras)
        } else {
            val intent = Intent(context, next)
            // Extras are copied only when present; a null bundle starts the activity without any.
            if (extras != null) intent.putExtras(extras)
            context.startActivity(intent)
        }
    }

    /**
     * Plain alias of navigateNext.
     */
    fun launchNext(context: Context, extras: Bundle?) = navigateNext(context, extras)

    override fun onCreate(context: Context, bundle: Bundle?) {
        if (AdManager.getInstance().isAdsEnabled) {
            logInfo("Banner splash: ${config.splashConfig.banner}")
            logInfo("Inter splash: ${config.splashConfig.interstitialAd}")
            logInfo("Native splash: ${config.splashConfig.nativeAdConfig?.adUnits}")
            logInfo("Native splash full screen: ${config.splashConfig.nativeAdFullScreenConfig?.adUnits}")
            logInfo("LFO1: ${config.languageConfig.nativeAd1.adUnits}")
            logInfo("LFO2: ${config.languageConfig.nativeAd2.adUnits}")
            // Logs onboarding items 0 to 3; missing items are logged as null.
            logInfo("OB1: ${config.onboardingConfig.items.getOrNull(0)?.nativeAd?.adUnits}")
            logInfo("OB2: ${config.onboardingConfig.items.getOrNull(1)?.nativeAd?.adUnits}")
            logInfo("OB3: ${config.onboardingConfig.items.getOrNull(2)?.nativeAd?.adUnits}")
            logInfo("OB4: ${config.onboardingConfig.items.getOrNull(3)?.nativeAd?.adUnits}")
        }
        // Runs whether or not ads are enabled, and before super.onCreate, so the base flow starts
        // with a reset AdManager and no cached splash ad.
        AdManager.getInstance().reset()
        SplashAdCache.cachedAd = null
        super.onCreate(context, bundle)
    }
}
