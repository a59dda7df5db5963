/*
 * Each test starts from FreshProcess.reset and ends in tearDown, which clears the buyer flag set
 * through becomeBuyer, the remote config and Koin. The first test makes the buyer before
 * FirstOpenDriver runs the first open, then checks the screens, the recorded ad events and Home's
 * icon. The second loads ads as a non-buyer, waits for them with settle, clears the recorded
 * events and only then becomes a buyer, so the final checks see just what the ad helpers do after
 * the purchase.
 */
package com.elrino.facemagic

import android.app.Activity
import ads.RewardAd
import ads.admob.AppOpenManager
import admodel.AdError2
import admodel.InterstitialAd2
import admodel.RewardEarnedItem
import app.ads2.AdCallback
import app.ads2.AdManager
import app.billing.BillingManager
import com.elrino.facemagic.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A buyer (made so by the test's own call: the app has no path to it) gets no ads and no paywall:
 * the first open loads and shows no ad and skips the paywall placed after it, Home hides its
 * subscription icon, and the ad helpers load and show nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [AnalyticsRecorder::class])
class PurchaseGateTest {

    @Before
    fun freshProcess() = FreshProcess.reset()

    private fun becomeBuyer() {
        // The flag lives on the object getInstance returns, so it stays set until tearDown clears
        // it.
        BillingManager.getInstance().hasActivePurchase = true
    }

    @After
    fun tearDown() {
        BillingManager.getInstance().hasActivePurchase = false
        FreshProcess.clearRemoteConfig()
        stopKoin()
    }

    /**
     * A getter, so each read filters the recorder's events as they are at that moment, keeping
     * only names that start with "ad_".
     */
    private val adEvents get() = AnalyticsRecorder.events.filter { it.name.startsWith("ad_") }

    @Test
    fun buyerGoesThroughTheFirstOpenWithoutAdsOrPaywall() {
        becomeBuyer()
        // Both placements are on, so a missing paywall comes from the purchase and not from remote
        // config.
        FreshProcess.remoteConfig("paywall_placement" to "home,after_onboarding")
        val driver = FirstOpenDriver { it is HomeActivity }
        val home = driver.run()

        // The screen just before Home is the onboarding, so no paywall came between them.
        assertEquals("VslTemplate4OnboardingActivity", driver.screens.dropLast(1).last().name)
        assertTrue(adEvents.toString(), adEvents.isEmpty())
        // The icon must exist (the !! fails the test otherwise) but be hidden.
        assertFalse(driver.visible(driver.findById(home, "imv_sub")!!))
    }

    @Test
    fun adsLoadedBeforeThePurchaseAreNotShownAndNoneLoadsAfter() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only its settle is used here, to let the ad loads and callbacks run.
        val driver = FirstOpenDriver { true }
        val told = mutableListOf<String>()
        val callback = object : AdCallback() {
            override fun onAdFailedToLoad(adError: AdError2?) { told += "not loaded" }
            override fun onUserEarnedReward(rewardItem: RewardEarnedItem) { told += "reward" }
            override fun onNextAction() { told += "next" }
        }
        val ads = AdManager.getInstance()
        val inter = InterstitialAd2()
        ads.loadInterstitialAd(activity, "<inter_ad_unit_id>", object : AdCallback() {
            override fun onInterstitialLoad(interstitialAd: InterstitialAd2?) { inter.interstitialAd = interstitialAd?.interstitialAd }
        })
        val reward: RewardAd = ads.loadRewardAd(activity, "<reward_ad_unit_id>", AdCallback())
        // Waits until the interstitial callback has filled the holder and the reward ad reports
        // ready.
        driver.settle { inter.interstitialAd != null && reward.isReady() }
        // Drops the load events so the last assertion counts only what happens after the purchase.
        AnalyticsRecorder.events.clear()

        becomeBuyer()
        // the loaded ads are not shown: the interstitial moves on, the reward is given
        ads.forceShowInterstitial(callback, activity, inter)
        ads.forceShowRewardAd(callback, activity, reward)
        // nothing loads
        ads.loadInterstitialAd(activity, "<inter_ad_unit_id>", callback)
        AppOpenManager.getInstance().fetchAd(false)
        driver.settle { false }

        // The interstitial moves straight on, the reward ad grants its reward, and the fresh load
        // reports a failure, in that order.
        assertEquals(listOf("next", "reward", "not loaded"), told)
        // A zero last-impression time shows no interstitial was counted as shown.
        assertEquals(0L, activity.getSharedPreferences("elrino_ad_pref", 0).getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0))
        assertFalse(AppOpenManager.getInstance().isLoadingAd)
        assertTrue(AnalyticsRecorder.events.toString(), adEvents.isEmpty())
    }
}
