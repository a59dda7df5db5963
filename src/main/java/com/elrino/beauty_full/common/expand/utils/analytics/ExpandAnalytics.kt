/*
 * Sends each tracked event to every plugin on the shared mediator, building a fresh event per
 * plugin; with none registered, nothing happens.
 */
package com.elrino.beauty_full.common.expand.utils.analytics

object ExpandAnalytics {
    private val mediator: ExpandAnalyticsMediator = ExpandAnalyticsMediator.getInstance()

    @JvmStatic
    fun track(event: String) {
        mediator.plugins.forEach {
            it.execute(ExpandAnalyticsEvent.from(event))
        }
    }

    @JvmStatic
    fun track(eventName: String, params: HashMap<String, Any>) {
        mediator.plugins.forEach {
            it.execute(ExpandAnalyticsEvent.from(eventName, params))
        }
    }

    @JvmStatic
    fun track(eventName: String, vararg param: Pair<String, Any?>) {
        mediator.plugins.forEach {
            it.execute(ExpandAnalyticsEvent.from(eventName, *param))
        }
    }
}
