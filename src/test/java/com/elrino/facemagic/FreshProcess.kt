package com.elrino.facemagic

import app.ads2.AdManager
import app.billing.BillingManager
import app.update.AppUpdateHelper
import app.update.AppUpdateManager
import app.ads4.FacemagicConfigProvider
import androidx.test.core.app.ApplicationProvider
import com.elrino.beauty_full.common.beautify.core.data.source.sharepref.SharedPref
import com.elrino.beauty_full.common.beautify.template2.BeautyApiV2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.context.GlobalContext

/**
 * The tests of one JVM share the app's process-wide objects, which a real process starts fresh:
 * [reset] gives each test the state a new process has (ad networks not started, no update
 * manager yet, nothing bought, no events recorded, the beautify module's Koin modules loaded); [remoteConfig] sets remote config values
 * through the Remote Config stand-in, and [clearRemoteConfig] sets them back as they were.
 */
object FreshProcess {
    /** The values the keys set by a test held before (null: none). */
    private val before = mutableMapOf<String, String?>()

    @Suppress("UNCHECKED_CAST")
    private val values get() = FirebaseRemoteConfig::class.java.getDeclaredField("values")
        .apply { isAccessible = true }.get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>

    fun reset() {
        AdManager.getInstance().isLoading.set(false)
        AppUpdateManager.instance = null
        AppUpdateHelper.appUpdateManager = null
        BillingManager.getInstance().hasActivePurchase = false
        AnalyticsRecorder.events.clear()
        // no rewarded ad loaded yet
        ads.AdCache.adCache.clear()
        ads.admob.RewardedAdManager.getInstance().rewardedAd = null
        app.actions.AdHolder.currentAd = null
        ads.admob.RewardedAdManager.getInstance().disableResumeOnClick = false
        // the resume ad is not held back by a last screen of the app left for a page outside
        ads.admob.AppOpenManager.getInstance().apply { isAdClicked = false; openedFromSettings = false; openedExternally = false; isLoadingAd = false; appOpenAd = null; skipAppOpenAd = false; isFullScreenShowing = false }
        // the beautify module loads its Koin modules once a process: into this test's Koin too
        val beautify = BeautyApiV2::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }
        if (beautify.getBoolean(BeautyApiV2) && GlobalContext.getOrNull()?.getOrNull<SharedPref>() == null) {
            beautify.setBoolean(BeautyApiV2, false)
            BeautyApiV2.initialize(FacemagicConfigProvider(ApplicationProvider.getApplicationContext()))
        }
    }

    fun remoteConfig(vararg values: Pair<String, Any>) {
        for ((key, _) in values) if (key !in before) before[key] = this.values[key]
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(*values))
    }

    fun clearRemoteConfig() {
        for ((key, value) in before) if (value == null) values.remove(key) else values[key] = value
        before.clear()
    }
}
