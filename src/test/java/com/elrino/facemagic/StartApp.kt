package com.elrino.facemagic

import aiserver.AiServiceStandIn
import apiclient.ApiClient
import com.elrino.facemagic.ui.home.HomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starts the app: `mvn -B test -Dtest=StartApp`. The AI service stand-in runs on 127.0.0.1 and
 * the app is pointed at it; then the app opens from its launcher and goes through the first-open
 * flow to Home, printing each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    companion object {
        private var service: AiServiceStandIn? = null

        @BeforeClass
        @JvmStatic
        fun startService() {
            service = AiServiceStandIn.start(0)
            System.setProperty(ApiClient.SERVICE_URL_PROPERTY, service!!.baseUrl())
            println("AI service stand-in on ${service!!.baseUrl()}")
        }

        @AfterClass
        @JvmStatic
        fun stopService() {
            service?.stop()
            System.clearProperty(ApiClient.SERVICE_URL_PROPERTY)
        }
    }

    @Test
    fun start() {
        try {
            val driver = FirstOpenDriver { it is HomeActivity }
            driver.run()
            driver.screens.forEach { println(it) }
            assertEquals("HomeActivity", driver.screens.last().name)
        } finally {
            stopKoin()
        }
    }
}
