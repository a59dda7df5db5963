package app.dialog

import firstopen.splash.SplashActivity2
import app.ads2.AdCallback
import admodel.AdError2
import app.pelletix.SplashDebugLogger

/**
 * Ad callback for the native splash ad.
 *
 * Callbacks:
 * - [onAdFailedToLoad]: marks the banner splash as loaded.
 * - [onAdFailedToShow]: logs the failure and marks the banner splash as loaded.
 * - [onAdImpression]: logs the impression and marks the banner splash as loaded.
 */
class NativeSplashAdListener(
    private val splashActivity: SplashActivity2
) : AdCallback() {
    
    override fun onAdFailedToLoad(adError: AdError2?) {
        super.onAdFailedToLoad(adError)
        // Load failure only sets the flag and logs nothing, unlike the other two callbacks.
        splashActivity.bannerSplashLoaded.set(true)
    }
    
    /**
     * Every ending (load failure, show failure or impression) sets bannerSplashLoaded, so the flag
     * becomes true whichever way the ad ends.
     */
    override fun onAdFailedToShow(adError: AdError2?) {
        super.onAdFailedToShow(adError)
        SplashDebugLogger.instance.log("Native splash show failure")
        splashActivity.bannerSplashLoaded.set(true)
    }
    
    override fun onAdImpression() {
        super.onAdImpression()
        SplashDebugLogger.instance.log("Native splash impression")
        splashActivity.bannerSplashLoaded.set(true)
    }
}
