package com.elrino.facemagic

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import ads.RewardAd
import ads.RewardAdHelper
import ads.admob.AppOpenManager
import ads.admob.RewardedAdManager
import admodel.RewardEarnedItem
import app.ads2.AdCallback
import app.ads2.AdManager
import app.reward.RewardFlagStore
import com.google.android.gms.ads.AdValue
import com.elrino.facemagic.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Ads through the stand-ins as the app takes them: the splash interstitial, the native ads of the
 * language and onboarding screens, the rewarded preload, the app-open ad when the app comes back;
 * and a rewarded show's reward.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [AnalyticsRecorder::class])
class AdsTest {

    @Before
    fun freshProcess() = FreshProcess.reset()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun units(event: String) = AnalyticsRecorder.named(event).map { it.string("ad_unit_id") }

    @Test
    fun firstOpenShowsItsAdsAndHomeGetsAnAppOpenAdOnReturn() {
        val driver = FirstOpenDriver { it is HomeActivity }
        driver.run()

        // splash interstitial loaded and shown
        assertTrue(units("ad_loaded").contains("<splash_4_ad_unit_id>"))
        val shownAt = driver.app.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
            .getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0)
        assertTrue(shownAt > 0)
        // native ads shown on both language screens and the full-screen onboarding page
        val natives = units("ad_impression_custom")
        assertTrue(natives.toString(), natives.containsAll(listOf(
            "<native_language_1_ad_unit_id>", "<native_language_alt_1_ad_unit_id>", "<native_onboarding_full_1_ad_unit_id>")))
        // the rewarded ad is preloaded when the first open hands over to Home
        assertTrue(units("ad_loaded").contains("<reward_high_ad_unit_id>"))

        // the app goes to the background and comes back: the first return loads the resume ad,
        // the next one shows it (shown, then dismissed and loaded again)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val appOpen = AppOpenManager.getInstance()
        fun comeBack() {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
            process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
        comeBack()
        driver.settle { appOpen.appOpenAd != null }
        val loaded = appOpen.appOpenAd
        assertNotNull(loaded)
        comeBack()
        assertTrue(appOpen.isFullScreenShowing)
        driver.settle { !appOpen.isFullScreenShowing && appOpen.appOpenAd != null }
        assertFalse(appOpen.isFullScreenShowing)
        assertTrue(appOpen.appOpenAd !== loaded)
        assertEquals(2, units("ad_loaded").count { it == "ca-app-pub-0000000000000000/APP_OPEN_RESUME" })
    }

    @Test
    fun rewardedShowGivesTheRewardThenMovesOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val driver = FirstOpenDriver { true }
        val events = mutableListOf<String>()
        val callback = object : AdCallback() {
            override fun onUserEarnedReward(rewardItem: RewardEarnedItem) { events += "reward" }
            override fun onNextAction() { events += "next" }
        }

        val rewardAd: RewardAd = AdManager.getInstance().loadRewardAd(activity, "<reward_ad_unit_id>", callback)
        driver.settle { rewardAd.isReady() }
        AdManager.getInstance().forceShowRewardAd(callback, activity, rewardAd)
        // the reward comes first, then the dismissed ad moves the screen on
        driver.settle { "next" in events }
        assertEquals(listOf("reward", "next"), events)
        assertTrue(units("ad_loaded").contains("<reward_ad_unit_id>"))
    }

    @Test
    fun rewardedAdShownByTheHelperReportsItsTapAndItsRevenue() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val driver = FirstOpenDriver { true }
        val manager = RewardedAdManager.getInstance()
        // an ad from each load path: AdManager's (with a callback) and the plain preload
        val loads = mapOf<String, () -> Unit>(
            "<reward_ad_unit_id>" to { AdManager.getInstance().loadRewardAd(activity, "<reward_ad_unit_id>", AdCallback()) },
            "<reward_high_ad_unit_id>" to { manager.loadRewardedAd(activity, "<reward_high_ad_unit_id>") },
        )
        for ((unit, load) in loads) {
            load()
            driver.settle { manager.rewardedAd != null }
            val ad = manager.rewardedAd!!
            RewardAdHelper(RewardFlagStore(activity)).showRewardAd(activity, "s" to unit, true) {}
            // the ad reports its show; while it shows the user taps it and the SDK reports the revenue
            shadowOf(Looper.getMainLooper()).runOneTask()
            ad.fullScreenContentCallback!!.onAdClicked()
            ad.onPaidEventListener!!.onPaidEvent(AdValue(1, "USD", 1000))
            assertEquals(unit, units("ad_click").last())
            assertEquals(unit, units("paid_ad_impression").last())
            driver.settle { false }
        }
    }
}
