/*
 * Acts as the single entry point of the enhance module. initialize must run before api is read: it
 * wires DIContainer with the context and configs, then registers analytics plugins. It is
 * synchronized and guarded by a volatile flag, so repeated calls return early. api throws
 * IllegalStateException until the flag is set, and every read returns a new implementation object
 * that reaches shared state through DIContainer.
 */
package com.elrino.beauty_full.common.enhance

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.elrino.beauty_full.common.enhance.api.VslModuleEnhanceApi
import com.elrino.beauty_full.common.enhance.api.VslModuleEnhanceApiImpl
import com.elrino.beauty_full.common.enhance.api.config.VslTorveTixEnhanceFeature
import com.elrino.beauty_full.common.enhance.api.config.VslEnhanceActionConfig
import com.elrino.beauty_full.common.enhance.di.DIContainer
import com.elrino.beauty_full.common.enhance.utils.analytics.EnhanceAnalyticsMediator
import com.elrino.beauty_full.common.enhance.utils.analytics.plugin.EnhanceConsoleAnalyticsPlugin
import com.elrino.beauty_full.common.enhance.utils.analytics.plugin.EnhanceFirebaseAnalyticsPlugin

object VslModuleEnhanceEntry {
    /**
     * Volatile, so a thread reading api sees the value written inside the synchronized initialize.
     */
    @Volatile
    private var isInitialized = false

    @JvmStatic
    @Synchronized
    fun initialize(
        context: Context,
        actionConfig: VslEnhanceActionConfig,
        moduleConfig: VslTorveTixEnhanceFeature,
    ) {
        // Later calls are ignored, so the configs passed to them have no effect.
        if (isInitialized) return
        setupDependencyInjection(context, actionConfig, moduleConfig)
        initAnalytics()
        // Set only after both steps finish, so a throw in either one leaves api unusable.
        isInitialized = true
    }

    private fun checkInitialized() {
        check(isInitialized) {
            "VslModuleEnhanceEntry must be initialized first. " +
                "Call VslModuleEnhanceEntry.initialize(context, config)"
        }
    }

    @JvmStatic
    val api: VslModuleEnhanceApi
        get() {
            checkInitialized()
            // Creates a new object on each read; it keeps no state of its own and delegates to
            // DIContainer.
            return VslModuleEnhanceApiImpl()
        }

    private fun setupDependencyInjection(
        context: Context,
        config: VslEnhanceActionConfig,
        moduleConfig: VslTorveTixEnhanceFeature,
    ) {
        DIContainer.init(context, config, moduleConfig)
    }

    private fun initAnalytics() {
        // Because initialize runs this body at most once, each plugin is added to the shared
        // mediator once.
        EnhanceAnalyticsMediator.getInstance().run {
            addPlugin(EnhanceFirebaseAnalyticsPlugin(Firebase.analytics))
            addPlugin(EnhanceConsoleAnalyticsPlugin())
        }
    }
}
