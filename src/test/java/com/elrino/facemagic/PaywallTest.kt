package com.elrino.facemagic

import android.content.Intent
import app.billing.BillingManager
import app.billing.flow.BillingLambda
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.facemagic.ui.home.HomeActivity
import design.PayWallDefaults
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
 * The paywall where remote config places it: from Home's subscription icon and at the end of the
 * onboarding, with the design of remote config or the bundled one. It talks to Play Billing, which
 * has no store here, so the app stays unpaid; closing it hands on to the next screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [AnalyticsRecorder::class])
class PaywallTest {

    @Before
    fun freshProcess() = FreshProcess.reset()

    @After
    fun tearDown() {
        FreshProcess.clearRemoteConfig()
        stopKoin()
    }

    @Test
    fun homeIconOpensThePaywallWithTheBundledDesignAndItsCloseReturns() {
        FreshProcess.remoteConfig("paywall_placement" to "home")
        val driver = FirstOpenDriver { it is HomeActivity }
        val home = driver.run()
        val icon = driver.findById(home, "imv_sub")!!
        assertTrue(driver.visible(icon))

        icon.performClick()
        val intent: Intent = shadowOf(driver.app).nextStartedActivity
        assertEquals(VslBillingActivity::class.java.name, intent.component!!.className)
        assertEquals("home", intent.getStringExtra("source"))
        val paywall = Robolectric.buildActivity(VslBillingActivity::class.java, intent).setup().get()
        driver.settle { false }

        assertEquals(PayWallDefaults.loadDesignSystem(paywall).colors, paywall.viewModel.channelHolder.system!!.colors)
        assertEquals("icon_top_bar", AnalyticsRecorder.named("iap_view").last().string("source"))
        // Play Billing answered (no store service here): set up, nothing bought
        val billing = BillingManager.getInstance()
        assertNotNull(billing.billingClient)
        assertTrue(billing.setupFinished)
        assertFalse(billing.hasActivePurchase)

        // back is blocked; the close button finishes the paywall
        paywall.onBackPressedDispatcher.onBackPressed()
        assertFalse(paywall.isFinishing)
        BillingLambda(paywall, 0).invoke()
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun afterOnboardingThePaywallShowsTheRemoteDesignAndItsCloseOpensHome() {
        FreshProcess.remoteConfig(
            "paywall_placement" to "after_onboarding",
            "paywall_design_system" to """{"colors":{"button":"#FF00AA00","background":"#FF000000"}}""",
        )
        val driver = FirstOpenDriver { it is VslBillingActivity }
        val paywall = driver.run() as VslBillingActivity
        assertEquals("VslTemplate4OnboardingActivity", driver.screens.dropLast(1).last().name)
        assertEquals("after_onboarding", paywall.source)
        assertEquals("#FF00AA00", paywall.viewModel.channelHolder.system!!.colors!!["button"])

        BillingLambda(paywall, 0).invoke()
        driver.settle { false }
        assertTrue(paywall.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(driver.app).nextStartedActivity.component!!.className)
    }
}
