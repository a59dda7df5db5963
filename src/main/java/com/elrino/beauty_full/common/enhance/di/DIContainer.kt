/*
 * Holds the enhance module's process-wide dependencies. init stores the application context and
 * configs once, and each getter throws IllegalStateException until then. One module config object
 * serves as both the UI config and the ads config. The repository and view-model containers are
 * built lazily on first access, and commonConfig is looked up from the globally started Koin
 * instance on every read.
 */
package com.elrino.beauty_full.common.enhance.di

import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import android.content.Context
import com.elrino.beauty_full.common.enhance.api.config.VslTorveTixEnhanceFeature
import com.elrino.beauty_full.common.enhance.api.config.VslEnhanceActionConfig
import com.elrino.beauty_full.common.enhance.api.config.VslEnhanceAdsConfig
import com.elrino.beauty_full.common.enhance.api.config.VslEnhanceUiConfig
import appconfig.BaseCommonConfig as CommonConfig

object DIContainer {
    /**
     * These backing fields stay null until init; the public getters below turn null into an error.
     */
    private var _actionConfig: VslEnhanceActionConfig? = null
    private var _adsConfig: VslEnhanceAdsConfig? = null
    private var _appContext: Context? = null
    private var _uiConfig: VslEnhanceUiConfig? = null
    val actionConfig: VslEnhanceActionConfig get() = _actionConfig ?: error("actionConfig not initialized. Call init(context, moduleApi) first.")
    val adsConfig: VslEnhanceAdsConfig get() = _adsConfig ?: error("adsConfig not initialized. Call init(context, moduleApi) first.")
    val appContext: Context get() = _appContext ?: error("AppContext not initialized. Call init(context, moduleApi) first.")

    // Resolved from the globally started Koin application
    val commonConfig: CommonConfig
        get() {
            val koinApp: Koin = GlobalContext.getOrNull()
                ?: throw IllegalStateException("KoinApplication has not been started")
            // Resolves from Koin's root scope with no qualifier or parameters, and fails if no
            // CommonConfig definition is registered.
            return koinApp.scopeRegistry.rootScope.get(CommonConfig::class, null, null) as CommonConfig
        }
    val uiConfig: VslEnhanceUiConfig get() = _uiConfig ?: error("uiConfig not initialized. Call init(context, moduleApi) first.")
    fun init(context: Context, actionConfig: VslEnhanceActionConfig, moduleConfig: VslTorveTixEnhanceFeature) {
        // The check uses the context alone, since init sets it first; a second init throws instead
        // of replacing the stored configs.
        if (_appContext != null) throw IllegalStateException("DIContainer has already been initialized.")
        // Stores the application context rather than the caller's context, so this singleton holds
        // no short-lived activity.
        _appContext = context.applicationContext
        _uiConfig = moduleConfig
        _actionConfig = actionConfig
        _adsConfig = moduleConfig
    }

    /**
     * The first access reads appContext, so touching this before init throws, and because a Kotlin
     * lazy does not cache a failure, a later access retries.
     */
    val repositoryContainer: RepositoryContainer by lazy {
        RepositoryContainer(appContext)
    }

    val viewModelContainer: ViewModelContainer by lazy {
        ViewModelContainer()
    }

    /** The container lazies (DIProvider / DIContainerProvider). */
    @JvmStatic
    fun provideRepositoryContainer(): Any = repositoryContainer

    @JvmStatic
    fun provideViewModelContainer(): Any = viewModelContainer
}
