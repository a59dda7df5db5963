/*
 * Holds one process-wide list of analytics plugins that ExpandAnalytics reads on every track call;
 * the add and remove methods return the mediator so calls can be chained.
 */
package com.elrino.beauty_full.common.expand.utils.analytics

import com.elrino.beauty_full.common.expand.utils.analytics.plugin.ExpandAnalyticsPlugin

class ExpandAnalyticsMediator private constructor() {
    companion object {
        @Volatile
        private var _instance: ExpandAnalyticsMediator? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ExpandAnalyticsMediator {
            return synchronized(this) {
                _instance ?: ExpandAnalyticsMediator().also {
                    _instance = it
                }
            }
        }
    }

    /**
     * Duplicates are allowed, and a plugin added twice receives each event twice.
     */
    val plugins = mutableListOf<ExpandAnalyticsPlugin>()

    fun addPlugin(plugin: ExpandAnalyticsPlugin): ExpandAnalyticsMediator {
        plugins.add(plugin)
        return this
    }

    fun addPlugin(vararg plugin: ExpandAnalyticsPlugin): ExpandAnalyticsMediator {
        plugins.addAll(plugin)
        return this
    }

    fun removePlugin(plugin: ExpandAnalyticsPlugin): ExpandAnalyticsMediator {
        plugins.remove(plugin)
        return this
    }

    /**
     * Matches the exact runtime class, so subclasses of the given class stay registered.
     */
    fun removePlugin(plugin: Class<out ExpandAnalyticsPlugin>): ExpandAnalyticsMediator {
        plugins.removeAll { it::class.java == plugin }
        return this
    }

}
