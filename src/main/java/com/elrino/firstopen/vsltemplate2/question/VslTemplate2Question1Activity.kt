/*
 * An onboarding question screen that starts native-ad preloads for later screens based on remote
 * flags, then passes the chosen answer to the second question screen. In onCreate, AdConfigHolder
 * flags pick which preloads run; navigateNext builds the next intent and closes this screen. The
 * getAdContainer, getShimmerLayout and getAdConfig overrides supply QuestionActivity with its ad
 * views and ad settings.
 */
package com.elrino.firstopen.vsltemplate2.question

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import app.ads.interstitial.preloadAd
import com.elrino.firstopen.R
import com.facebook.shimmer.ShimmerFrameLayout
import adconfig.AdConfig
import app.nativeadpreload.NativeAdPreloadManager
import questionbase.QuestionActivity
import app.preload.AdPreloadManager as OnboardingAdPreloader
import app.preload.findPreloadConfig
import app.adconfig.AdConfigHolder
import app.adconfig.AdConfig.Onboarding1NativeFlag
import app.adconfig.AdConfig.Onboarding3NativeHighFlag
import app.adconfig.AdConfig.Question2NativeFlag
import app.adconfig.AdConfig.QuestionScreenFlag
import app.service.AppServiceHolder
import app.pelletix.VslTemplate4Config as VslTemplate2Config

class VslTemplate2Question1Activity :
    QuestionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = AdConfigHolder.config
        if (config.getBoolean2(Question2NativeFlag)) {
            NativeAdPreloadManager.getInstance()
            val appConfigVslTemplate2 = AppServiceHolder.getTemplateConfig() as VslTemplate2Config
            // This path always ends in a NullPointerException.
            throw NullPointerException()
        } else if (config.getBoolean2(QuestionScreenFlag)) {
            // The QuestionScreenFlag branch is reached only when Question2NativeFlag is off, and
            // its two inner flags are checked independently, so both, one or neither preload may
            // start.
            if (config.getBoolean2(Onboarding3NativeHighFlag)) {
                val handler = NativeAdPreloadManager.getInstance()
                // Starts loading the full-screen native ad under its preload key through the
                // shared NativeAdPreloadManager instance.
                preloadAd(
                    handler,
                    this@VslTemplate2Question1Activity,
                    findPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                )
            }
            if (config.getBoolean2(Onboarding1NativeFlag)) {
                OnboardingAdPreloader.preload(
                    this@VslTemplate2Question1Activity,
                    0
                )
            }
        }
    }

    override fun navigateNext() {
        // first() throws NoSuchElementException when no item is active, so navigateNext must only
        // run once an answer is selected.
        val intent = Intent(this, VslTemplate2Question2Activity::class.java).apply {
            putExtra("ARG_SELECTED_ANSWER", templateAdapter.value.getActiveItems().first())
            // runCatching turns any failure while reading the scroll offset into null, so the
            // offset extra may be stored as null.
            val offset = runCatching { recyclerView.value.computeVerticalScrollOffset() }.getOrNull()
            putExtra("ARG_OFFSET_RECYCLER_VIEW", offset)
            // Copies every extra from the launching intent after the two above, so an incoming
            // extra with either key replaces them.
            putExtras(this@VslTemplate2Question1Activity.intent)
        }
        startActivity(intent)
        finish()
        // Passing 0 for both animations suppresses the transition, and finish() keeps this screen
        // off the back stack.
        overridePendingTransition(0, 0)
    }

    override fun getAdContainer(): FrameLayout? {
        // The return type is nullable because findViewById gives null when the layout lacks this
        // id; the shimmer view below is fetched with requireView instead.
        return findViewById(R.id.ad_container)
    }

    override fun getShimmerLayout(): ShimmerFrameLayout {
        return requireView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout
    }

    override fun getAdConfig(): AdConfig {
        val appConfigVslTemplate2 = AppServiceHolder.getTemplateConfig() as VslTemplate2Config
        // This path always ends in a NullPointerException.
        throw NullPointerException()
    }
}
