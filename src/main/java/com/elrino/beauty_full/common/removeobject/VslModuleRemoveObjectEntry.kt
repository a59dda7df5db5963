/*
 * Entry point that must be initialized once before its API is used. initialize stores the host's
 * configs in DIContainer, registers the Firebase and console analytics plugins, then marks the
 * module ready; getApi throws IllegalStateException until that flag is set.
 */
package com.elrino.beauty_full.common.removeobject

import android.content.Context
import com.elrino.beauty_full.common.removeobject.api.VslModuleRemoveObjectApi
import com.elrino.beauty_full.common.removeobject.api.VslModuleRemoveObjectApiImpl
import com.elrino.beauty_full.common.removeobject.api.config.VslTorveTixRemoveObjectFeature
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectActionConfig
import com.elrino.beauty_full.common.removeobject.di.DIContainer
import com.elrino.beauty_full.common.removeobject.utils.analytics.RemoveObjectAnalyticsMediator
import com.elrino.beauty_full.common.removeobject.utils.analytics.plugin.RemoveObjectConsoleAnalyticsPlugin
import com.elrino.beauty_full.common.removeobject.utils.analytics.plugin.RemoveObjectFirebaseAnalyticsPlugin
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

object VslModuleRemoveObjectEntry {

    /**
     * Volatile so that getApi on another thread sees the flag written inside the synchronized
     * initialize.
     */
    @Volatile
    private var isInitialized = false

    private fun checkInitialized() {
        if (!isInitialized) {
            throw IllegalStateException("VslModuleRemoveObjectEntry must be initialized first. Call VslModuleRemoveObjectEntry.initialize(context, config)")
        }
    }

    @JvmStatic
    fun getApi(): VslModuleRemoveObjectApi {
        checkInitialized()
        // Returns a new instance on each call; the implementation has no fields and reads what it
        // needs from DIContainer.
        return VslModuleRemoveObjectApiImpl()
    }

    private fun initAnalytics() {
        RemoveObjectAnalyticsMediator.getInstance().apply {
            addPlugin(RemoveObjectFirebaseAnalyticsPlugin(Firebase.analytics))
            addPlugin(RemoveObjectConsoleAnalyticsPlugin())
        }
    }

    @JvmStatic
    @Synchronized
    fun initialize(
        context: Context,
        actionConfig: VslRemoveObjectActionConfig,
        moduleConfig: VslTorveTixRemoveObjectFeature
    ) {

        // Later calls return at once, and their configs are ignored even if they differ from the
        // first ones.
        if (isInitialized) {
            return
        }
        setupDependencyInjection(context, actionConfig, moduleConfig)
        initAnalytics()
        // Set last, so if setup or analytics registration throws, the module stays uninitialized
        // and getApi keeps failing.
        isInitialized = true
    }

    private fun setupDependencyInjection(
        context: Context,
        actionConfig: VslRemoveObjectActionConfig,
        moduleConfig: VslTorveTixRemoveObjectFeature
    ) {
        DIContainer.init(context, actionConfig, moduleConfig)
    }
}
