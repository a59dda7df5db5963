package com.elrino.beauty_full.common.enhance.utils.analytics

import com.elrino.beauty_full.common.enhance.utils.analytics.plugin.EnhanceAnalyticsPlugin

/**
 * Process-wide singleton; its plugins receive every analytics event of the module.
 */
class EnhanceAnalyticsMediator private constructor() {
    companion object {
        @Volatile
        private var _instance: EnhanceAnalyticsMediator? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): EnhanceAnalyticsMediator {
            return _instance ?: EnhanceAnalyticsMediator().also {
                _instance = it
            }
        }

        /**
         * True when the plugin's runtime class is exactly pluginClass (subclasses do not match).
         */
        @JvmStatic
        fun matchesPluginClass(pluginClass: Class<*>, plugin: EnhanceAnalyticsPlugin): Boolean =
            plugin::class.java == pluginClass
    }

    /**
     * Duplicates are allowed: a plugin added twice gets each event twice.
     */
    private val plugins = mutableListOf<EnhanceAnalyticsPlugin>()

    fun getPlugins(): List<EnhanceAnalyticsPlugin> = plugins

    fun addPlugin(plugin: EnhanceAnalyticsPlugin): EnhanceAnalyticsMediator {
        plugins.add(plugin)
        return this
    }
}
