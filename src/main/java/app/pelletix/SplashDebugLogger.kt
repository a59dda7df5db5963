package app.pelletix

import android.content.Context
import android.os.Bundle
import app.adcache.SplashAdCache
import app.ads2.AdManager
import firstopen.core.FirstOpenBase
import firstopen.sdk.FirstOpenSdk

object SplashDebugLogger : FirstOpenBase() {

    /**
     * Resolved on first access; throws ClassCastException if the template config is not a
     * VslTemplate4Config.
     */
    val config: VslTemplate4Config by lazy {
        getConfigTemplate() as VslTemplate4Config
    }

    @JvmField
    var debugEnabled: Boolean = false

    override fun onCreate(context: Context, bundle: Bundle?) {
        if (FirstOpenSdk.getInstance().adsEnabled) {
            logInfo("Banner splash: ${config.splashConfig.banner}")
            logInfo("Inter splash: ${config.splashConfig.interstitialAd}")
            logInfo("Native splash: ${config.splashConfig.nativeAdConfig.adUnits}")
            logInfo("Native splash full screen: ${config.splashConfig.nativeAdFullScreenConfig.adUnits}")
            logInfo("LFO1: ${config.languageConfig.nativeAd1.adUnits}")
            logInfo("LFO2: ${config.languageConfig.nativeAd2.adUnits}")
            // Indexes onboarding items 0 to 3 directly, so this logging needs at least four items.
            logInfo("OB1: ${config.onboardingConfig.items[0].adContent.adUnits}")
            logInfo("OB2: ${config.onboardingConfig.items[1].adContent.adUnits}")
            logInfo("OB3: ${config.onboardingConfig.items[2].adContent.adUnits}")
            logInfo("OB4: ${config.onboardingConfig.items[3].adContent.adUnits}")
        }
        // Ad manager state and the cached splash ad are cleared before the base setup runs.
        AdManager.getInstance().reset()
        SplashAdCache.cachedAd = null
        super.onCreate(context, bundle)
    }
}
