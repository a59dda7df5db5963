package com.elrino.beauty_full.common.removeobject.utils.analytics

import com.elrino.beauty_full.common.removeobject.utils.analytics.plugin.RemoveObjectAnalyticsPlugin

/**
 * Process-wide singleton; its plugins receive every analytics event of the module.
 */
class RemoveObjectAnalyticsMediator private constructor() {
    companion object {
        @Volatile
        private var _instance: RemoveObjectAnalyticsMediator? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RemoveObjectAnalyticsMediator {
            return _instance ?: RemoveObjectAnalyticsMediator().also {
                _instance = it
            }
        }

        /**
         * True when the plugin's runtime class is exactly pluginClass (subclasses do not match).
         */
        @JvmStatic
        fun matchesPluginClass(pluginClass: Class<*>, plugin: RemoveObjectAnalyticsPlugin): Boolean =
            plugin::class.java == pluginClass
    }

    /**
     * Duplicates are allowed: a plugin added twice gets each event twice.
     */
    private val plugins = mutableListOf<RemoveObjectAnalyticsPlugin>()

    fun getPlugins(): List<RemoveObjectAnalyticsPlugin> = plugins

    fun addPlugin(plugin: RemoveObjectAnalyticsPlugin): RemoveObjectAnalyticsMediator {
        plugins.add(plugin)
        return this
    }
}
