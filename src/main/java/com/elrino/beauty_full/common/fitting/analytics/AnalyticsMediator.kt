package com.elrino.beauty_full.common.fitting.analytics

import com.elrino.beauty_full.common.fitting.analytics.plugin.AnalyticsPlugin

/**
 * Process-wide singleton; its plugins receive every analytics event of the module.
 */
class AnalyticsMediator private constructor() {
    companion object {
        @Volatile
        private var _instance: AnalyticsMediator? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AnalyticsMediator {
            return _instance ?: AnalyticsMediator().also {
                _instance = it
            }
        }

        /**
         * True when the plugin's runtime class is exactly pluginClass (subclasses do not match).
         */
        @JvmStatic
        fun acceptsPlugin(pluginClass: Class<*>, plugin: AnalyticsPlugin): Boolean =
            plugin::class.java == pluginClass
    }

    /**
     * Duplicates are allowed: a plugin added twice gets each event twice.
     */
    val plugins = mutableListOf<AnalyticsPlugin>()

    fun addPlugin(plugin: AnalyticsPlugin): AnalyticsMediator {
        plugins.add(plugin)
        return this
    }
}
