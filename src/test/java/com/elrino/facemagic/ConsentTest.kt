package com.elrino.facemagic

import android.app.Activity
import android.content.Context
import android.os.Looper
import ads.admob.AppOpenManager
import ads.admob.ConsentManager
import ads.admob.RewardedAdManager
import com.applovin.sdk.AppLovinPrivacySettings
import firstopen.splash.ConsentCheckCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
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
 * The consent step (UMP stand-in) at the start: the splash asks for consent, and only its answer
 * starts the ad networks (MobileAds, Mintegral, AppLovin, Unity) and the splash's own ads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [AnalyticsRecorder::class])
class ConsentTest {

    @Before
    fun freshProcess() = FreshProcess.reset()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun splashRunsTheConsentStepWhichStartsTheAdNetworks() {
        val driver = FirstOpenDriver { true }
        val splash = driver.run()
        assertEquals(driver.launcherIntent().component!!.className, splash.javaClass.name)

        assertTrue(AppLovinPrivacySettings.hasUserConsent(driver.app))
        assertSame(driver.app, RewardedAdManager.getInstance().application)
        // app-open ads on resume are registered with the app's resume unit
        assertSame(driver.app, AppOpenManager.getInstance().application)
        assertTrue(AppOpenManager.getInstance().resumeEnabled)
        assertEquals("ca-app-pub-0000000000000000/APP_OPEN_RESUME", AppOpenManager.getInstance().adUnitId)
        // then the splash requests its interstitial
        assertEquals("<splash_4_ad_unit_id>", AnalyticsRecorder.named("ad_request").first().string("ad_unit_id"))
    }

    @Test
    fun consentAnswerFollowsPurposeOneWhileTheNetworksStartEitherWay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("IABTCF_PurposeConsents", "0111").commit()
        val answers = mutableListOf<Boolean>()

        ConsentManager(activity).requestUMP(ConsentCheckCallback { answers += it })
        // nothing is told or started before UMP answers
        assertTrue(answers.isEmpty())
        assertNotSame(activity.application, RewardedAdManager.getInstance().application)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(activity.application, RewardedAdManager.getInstance().application)

        // purpose 1 refused: ads may not use personal data, yet the network consents are granted
        assertEquals(listOf(false), answers)
        assertTrue(AppLovinPrivacySettings.hasUserConsent(activity))

        // a new consent step with purpose 1 given answers true
        activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("IABTCF_PurposeConsents", "1111").commit()
        ConsentManager(activity).requestUMP(ConsentCheckCallback { answers += it })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), answers)
    }
}
