/*
 * Sends each tracked event to every plugin held by the shared AnalyticsMediator. The three
 * overloads are callable from Java and differ only in how the parameters arrive.
 */
package com.elrino.beauty_full.common.fitting.analytics

import com.elrino.beauty_full.common.fitting.analytics.plugin.AnalyticsPlugin

object Analytics {
    private val mediator = AnalyticsMediator.getInstance()

    @JvmStatic
    fun track(event: String) {
        // A new AnalyticsEvent is built for each plugin, so plugins never share one event object.
        mediator.plugins.forEach { plugin: AnalyticsPlugin ->
            plugin.execute(AnalyticsEvent.from(event))
        }
    }

    @JvmStatic
    fun track(eventName: String, params: HashMap<String, Any>) {
        mediator.plugins.forEach { plugin: AnalyticsPlugin ->
            plugin.execute(AnalyticsEvent.from(eventName, params))
        }
    }

    @JvmStatic
    fun track(eventName: String, vararg param: Pair<String, Any>) {
        mediator.plugins.forEach { plugin: AnalyticsPlugin ->
            plugin.execute(AnalyticsEvent.from(eventName, *param))
        }
    }
}
