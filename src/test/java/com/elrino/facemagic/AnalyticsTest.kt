package com.elrino.facemagic

import com.elrino.facemagic.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The events the app logs reach the served Firebase Analytics: the first-open screens' events,
 * Home's, and the events that EventLogger hands to its listeners (the rating offered on Home).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [AnalyticsRecorder::class])
class AnalyticsTest {

    @Before
    fun freshProcess() = FreshProcess.reset()

    @After
    fun tearDown() {
        FreshProcess.clearRemoteConfig()
        stopKoin()
    }

    @Test
    fun firstOpenAndHomeEventsReachFirebaseAnalytics() {
        FreshProcess.remoteConfig("show_rate" to true)
        val driver = FirstOpenDriver { it is HomeActivity }
        val home = driver.run()
        val names = AnalyticsRecorder.events.map { it.name }
        assertTrue(names.toString(), names.containsAll(listOf("lfo1_view", "complete_lfo_flow", "complete_ob_flow", "joined_homepage")))

        // back on Home offers the rating, whose events go through EventLogger and its Firebase listener
        (home as HomeActivity).onBackPressedDispatcher.onBackPressed()
        driver.settle { false }
        assertTrue(AnalyticsRecorder.named("popup_rate_view").isNotEmpty())
        assertTrue(AnalyticsRecorder.named("joined_rating_event").isNotEmpty())
    }
}
