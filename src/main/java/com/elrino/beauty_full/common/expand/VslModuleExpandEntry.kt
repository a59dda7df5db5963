/*
 * Gates access to the expand module: initialize must run before getApi, or getApi throws
 * IllegalStateException. Initialization first sets up DIContainer with the context, feature and
 * action config. It then registers Firebase and console analytics plugins on the shared mediator,
 * and only then marks the module ready. Because initialize is synchronized and returns early once
 * the flag is set, setup runs once, and later calls with other configs are ignored.
 */
package com.elrino.beauty_full.common.expand

import android.content.Context

import com.elrino.beauty_full.common.expand.api.VslModuleExpandApi
import com.elrino.beauty_full.common.expand.api.VslModuleExpandApiImpl
import com.elrino.beauty_full.common.expand.api.config.VslTorveTixExpandFeature
import com.elrino.beauty_full.common.expand.api.config.VslExpandActionConfig
import com.elrino.beauty_full.common.expand.di.DIContainer
import com.elrino.beauty_full.common.expand.utils.analytics.ExpandAnalyticsMediator
import com.elrino.beauty_full.common.expand.utils.analytics.plugin.ExpandConsoleAnalyticsPlugin
import com.elrino.beauty_full.common.expand.utils.analytics.plugin.ExpandFirebaseAnalyticsPlugin

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

object VslModuleExpandEntry {

    /**
     * Written only inside the synchronized initialize; volatile lets getApi read it from any
     * thread without locking.
     */
    @Volatile
    private var isInitialized = false

    private fun checkInitialized() {
        if (!isInitialized) {
            throw IllegalStateException("VslModuleExpandEntry must be initialized first. Call VslModuleExpandEntry.initialize(context, config)")
        }
    }

    @JvmStatic
    fun getApi(): VslModuleExpandApi {
        checkInitialized()
        return VslModuleExpandApiImpl()
    }

    private fun initAnalytics() {
        with(ExpandAnalyticsMediator.getInstance()) {
            addPlugin(ExpandFirebaseAnalyticsPlugin(Firebase.analytics))
            addPlugin(ExpandConsoleAnalyticsPlugin())
        }
    }

    @JvmStatic
    @Synchronized
    fun initialize(
        context: Context,
        actionConfig: VslExpandActionConfig,
        config: VslTorveTixExpandFeature
    ) {
        if (isInitialized) return

        setupDependencyInjection(context, config, actionConfig)

        initAnalytics()
        // Set last, so if DI or analytics setup throws, the flag stays false and getApi keeps
        // throwing.
        isInitialized = true
    }

    /**
     * The names shift from initialize: its config arrives here as feature and its actionConfig as
     * config.
     */
    private fun setupDependencyInjection(
        context: Context,
        feature: VslTorveTixExpandFeature,
        config: VslExpandActionConfig,
    ) {
        DIContainer.init(context, feature, config)
    }

}
