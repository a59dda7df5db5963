package com.elrino.facemagic

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.elrino.facemagic.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.waitAllStartJobs
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
    }

    @Test
    fun probe() {
        GlobalContext.get().waitAllStartJobs()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        for (step in 0 until 8) {
            println("PROBE at ${activity.javaClass.name} finishing=${activity.isFinishing}")
            val next: Intent = shadowOf(activity).nextStartedActivity ?: break
            println("PROBE next=${next.component?.className}")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
            settle()
        }
    }
}
