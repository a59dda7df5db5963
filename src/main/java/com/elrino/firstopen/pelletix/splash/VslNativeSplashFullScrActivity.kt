/*
 * Shows a native splash ad full screen, reveals a close button after a remote-configured delay,
 * and moves to the next screen once the ad is closed, fails or is dismissed. setupView starts two
 * coroutines on the lifecycle scope, one calling showNativeAd and one timing the close button,
 * then puts its listener in the shared NativeSplashAdHolder. onDestroy swaps in a no-op listener
 * only if the holder still points at this activity's own.
 */
package com.elrino.firstopen.pelletix.splash

import adcallback.AdListener
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import base.BaseActivity2
import com.elrino.firstopen.R
import fullscreen.FullScreenThemeFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nativesplash.NativeSplashAdHolder
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2
import app.dialog.NativeSplashClickListener
import app.dialog.showNativeAd
import app.pelletix.SplashDebugLogger
import app.pelletix.VslTemplate4Config

class VslNativeSplashFullScrActivity : BaseActivity2() {
    private var splashAdListener: AdListener? = null

    override fun getThemeConfig() = FullScreenThemeFactory.create()

    override fun getLayoutId(): Int {
        val splashConfig = (SplashDebugLogger.instance.configTemplate as VslTemplate4Config).splashConfig
        return R.layout.activity_native_splash_full_scr
    }

    override fun setupView(savedInstanceState: Bundle?) {
        lifecycleScope.launch(Dispatchers.Main) {
            showNativeAd()
        }
        lifecycleScope.launch {
            // The close button appears after a remote-configured delay in seconds (3 when negative).
            val remoteConfig = AdConfigs.remoteConfig
            var timeShowSkip = remoteConfig.preferences.getLong(RemoteConfig2.NativeExitButtonDelayKey.instance.key, RemoteConfig2.NativeExitButtonDelayKey.instance.defaultValue)
            timeShowSkip = if (timeShowSkip < 0) 3L else remoteConfig.preferences.getLong(RemoteConfig2.NativeExitButtonDelayKey.instance.key, RemoteConfig2.NativeExitButtonDelayKey.instance.defaultValue)
            // A stored 5 waits 5000 ms, and a stored -2 becomes 3 and waits 3000 ms.
            delay(timeShowSkip * 1000)
            // lifecycleScope cancels this coroutine on destroy, so the view is not touched after
            // the activity is gone.
            findViewById<TextView>(R.id.tv_close).visibility = View.VISIBLE
        }
        // All three outcomes take the same path and pass this activity's launch extras on to the
        // next screen.
        splashAdListener = object : AdListener {
            override fun onAdClosed(source: String) {
                SplashDebugLogger.instance.navigateNext(this@VslNativeSplashFullScrActivity, intent.extras)
            }

            override fun onAdFailed(source: String) {
                SplashDebugLogger.instance.navigateNext(this@VslNativeSplashFullScrActivity, intent.extras)
            }

            override fun onAdDismissed(source: String) {
                SplashDebugLogger.instance.navigateNext(this@VslNativeSplashFullScrActivity, intent.extras)
            }
        }
        // When setupView runs on the main thread, the non-immediate Main dispatcher runs
        // showNativeAd after this assignment.
        NativeSplashAdHolder.adListener = splashAdListener
        findViewById<TextView>(R.id.tv_close).setOnClickListener(
            NativeSplashClickListener(
                activity = this
            )
        )
    }

    override fun onDestroy() {
        // The identity check leaves a listener set by another activity in place.
        if (NativeSplashAdHolder.adListener === splashAdListener) {
            NativeSplashAdHolder.adListener = object : AdListener {
                override fun onAdClosed(source: String) {}

                override fun onAdFailed(source: String) {}

                override fun onAdDismissed(source: String) {}
            }
        }
        splashAdListener = null
        super.onDestroy()
    }
}
