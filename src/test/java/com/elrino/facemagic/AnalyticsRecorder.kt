package com.elrino.facemagic

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Test shadow of the served Firebase Analytics: records each event the app logs (name and
 * params), then hands it on to the library's own logEvent.
 */
@Implements(FirebaseAnalytics::class)
class AnalyticsRecorder {

    /** One logged event: its name and params (an empty bundle for none). */
    data class Event(val name: String, val params: Bundle) {
        fun string(key: String): String? = params.get(key)?.toString()
    }

    @RealObject
    lateinit var real: FirebaseAnalytics

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += Event(name, params ?: Bundle())
        reflector(Real::class.java, real).logEvent(name, params)
    }

    @ForType(FirebaseAnalytics::class)
    interface Real {
        @Direct
        fun logEvent(name: String, params: Bundle?)
    }

    companion object {
        val events = CopyOnWriteArrayList<Event>()

        fun named(name: String): List<Event> = events.filter { it.name == name }
    }
}
