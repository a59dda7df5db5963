package com.elrino.facemagic

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import apiclient.ApiClient
import app.callback.UpdateCallback
import app.update.AppUpdateHelper
import app.update.AppUpdateManager
import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.timestamp.TimeStampRepository
import com.elrino.facemagic.ui.home.HomeActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/**
 * The handlers the app registers on its lifecycle: the in-app update check that Home runs (the
 * served Play app-update library reports no update here), the update manager dropping a destroyed
 * activity, and the timestamp request of the AI service on every return of the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [AnalyticsRecorder::class])
class LifecycleTest {

    companion object {
        private val timestampRequests = AtomicInteger()
        private lateinit var server: HttpServer

        @BeforeClass
        @JvmStatic
        fun startService() {
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            server.createContext("/timestamp") { ex ->
                timestampRequests.incrementAndGet()
                val body = """{"data":{"timestamp":1}}""".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            server.start()
            System.setProperty(ApiClient.SERVICE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}")
            // a fresh process builds its services from the setting
            ServiceFactory.serviceInstances.remove(TimeStampRepository::class.java)
        }

        @AfterClass
        @JvmStatic
        fun stopService() {
            server.stop(0)
            System.clearProperty(ApiClient.SERVICE_URL_PROPERTY)
        }
    }

    @Before
    fun freshProcess() = FreshProcess.reset()

    @After
    fun tearDown() {
        FreshProcess.clearRemoteConfig()
        stopKoin()
    }

    @Test
    fun homeChecksForAnUpdateAndTheAppAsksTheTimeOnEachReturn() {
        FreshProcess.remoteConfig("update_app" to "optional_update")
        val driver = FirstOpenDriver { it is HomeActivity }
        shadowOf(driver.app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val home = driver.run()

        // Home asked the served app-update library; there is no update, so nothing is shown
        val updates = AppUpdateManager.instance!!
        assertEquals("optional_update", updates.updatePolicy)
        assertNotNull(AppUpdateHelper.appUpdateManager)
        assertSame(home, updates.currentActivity?.get())
        assertTrue(AnalyticsRecorder.named("optional_update_times_show").isEmpty())
        // the library's failure (no store here) reaches the caller as an error
        val answers = mutableListOf<String>()
        AppUpdateHelper.checkForUpdate(home, object : UpdateCallback {
            override fun onUpdateAvailable(appUpdateInfo: AppUpdateInfo) { answers += "available" }
            override fun onUpdateNotAvailable(appUpdateInfo: AppUpdateInfo) { answers += "none" }
            override fun onUpdateError(message: String) { answers += "error" }
        })
        val answered = System.currentTimeMillis() + 10_000
        while (answers.isEmpty() && System.currentTimeMillis() < answered) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("error"), answers)
        // registered on the application: another activity's end keeps the tracked Home
        Robolectric.buildActivity(Activity::class.java).setup().destroy()
        assertSame(home, updates.currentActivity?.get())

        // each return of the app asks the AI service for its time
        val before = timestampRequests.get()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val deadline = System.currentTimeMillis() + 10_000
        while (timestampRequests.get() == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(before + 1, timestampRequests.get())
    }
}
