/*
 * Forwards each tracked event to every plugin the mediator returns. Its three overloads take no
 * parameters, a HashMap or vararg pairs, and each builds its event through
 * RemoveObjectAnalyticsEvent.from.
 */
package com.elrino.beauty_full.common.removeobject.utils.analytics

object RemoveObjectAnalytics {
    /**
     * The mediator instance is fetched once, when this object first initializes.
     */
    private val mediator = RemoveObjectAnalyticsMediator.getInstance()
    @JvmStatic
    fun track(eventName: String) {
        mediator.getPlugins().forEach {
            // A new event is built inside the loop, so each plugin receives its own instance.
            val event = RemoveObjectAnalyticsEvent.from(eventName)
            it.execute(event)
        }
    }
    @JvmStatic
    fun track(eventName: String,params: HashMap<String, Any>) {
        mediator.getPlugins().forEach {
            val event = RemoveObjectAnalyticsEvent.from(eventName,params)
            it.execute(event)
        }
    }
    @JvmStatic
    fun track(eventName: String, vararg param: Pair<String, Any?>) {
        mediator.getPlugins().forEach {
            val event = RemoveObjectAnalyticsEvent.from(eventName,*param)
            it.execute(event)
        }
    }
}
