/*
 * Passes each tracked event to every plugin that the mediator returns. The event can be built from
 * a bare name, a HashMap or name-value pairs. The mediator is fetched once, when the object is
 * first used. The plugin list is asked for again on every call.
 */
package com.elrino.beauty_full.common.enhance.utils.analytics

import com.elrino.beauty_full.common.enhance.utils.analytics.plugin.EnhanceAnalyticsPlugin

object EnhanceAnalytics {
    private val mediator: EnhanceAnalyticsMediator = EnhanceAnalyticsMediator.getInstance()

    @JvmStatic
    fun track(event: String) {
        // The event is built inside the loop, so each plugin gets its own instance. With no
        // plugins, nothing is built.
        mediator.getPlugins().forEach { plugin: EnhanceAnalyticsPlugin ->
            plugin.execute(
                EnhanceAnalyticsEvent.from(event)
            )
        }
    }

    @JvmStatic
    fun track(eventName: String, params: HashMap<String, Any>) {
        mediator.getPlugins().forEach { plugin: EnhanceAnalyticsPlugin ->
            plugin.execute(
                EnhanceAnalyticsEvent.from(eventName, params)
            )
        }
    }

    @JvmStatic
    fun track(eventName: String, vararg param: Pair<String, Any>) {
        mediator.getPlugins().forEach { plugin: EnhanceAnalyticsPlugin ->
            plugin.execute(
                EnhanceAnalyticsEvent.from(eventName, *param)
            )
        }
    }
}
