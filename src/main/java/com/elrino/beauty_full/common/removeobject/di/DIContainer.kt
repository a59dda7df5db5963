/*
 * Process-wide holder for the host configs and the module's lazily built containers. init must run
 * once before any config getter or repositoryContainer is read; until then each getter throws
 * IllegalStateException through error. moduleConfig is instead resolved from the global Koin
 * context on every read.
 */
package com.elrino.beauty_full.common.removeobject.di

import android.content.Context
import com.elrino.beauty_full.common.removeobject.api.config.VslTorveTixRemoveObjectFeature
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectActionConfig
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectAdsConfig
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectUiConfig
import appconfig.BaseCommonConfig as CommonConfig
import org.koin.core.context.GlobalContext

object DIContainer {

    private var _appContext: Context? = null
    private var _actionConfig: VslRemoveObjectActionConfig? = null
    private var _adsConfig: VslRemoveObjectAdsConfig? = null
    private var _uiConfig: VslRemoveObjectUiConfig? = null


    val appContext: Context
        get() = _appContext ?: error(
            "AppContext not initialized. Call init() with required parameters first."
        )

    val actionConfig: VslRemoveObjectActionConfig
        get() = _actionConfig ?: error(
            "actionConfig not initialized. Call init() with required parameters first."
        )

    val adsConfig: VslRemoveObjectAdsConfig
        get() = _adsConfig ?: error(
            "adsConfig not initialized. Call init() with required parameters first."
        )

    val uiConfig: VslRemoveObjectUiConfig
        get() = _uiConfig ?: error(
            "uiConfig not initialized. Call init() with required parameters first."
        )
    val moduleConfig: CommonConfig
        get() = GlobalContext.get().get()

    /**
     * Built on first access; if appContext is not set yet the initializer throws and is retried on
     * the next access, because lazy caches only a successful result.
     */
    val repositoryContainer: RepositoryContainer by lazy {
        RepositoryContainer(appContext)
    }

    val viewModelContainer: ViewModelContainer by lazy {
        ViewModelContainer()
    }

    /**
     * Gọi 1 lần khi SDK startup
     */
    fun init(
        context: Context,
        actionConfig: VslRemoveObjectActionConfig,
        moduleConfig: VslTorveTixRemoveObjectFeature
    ) {
        // _appContext doubles as the initialized flag, so a second init throws instead of
        // replacing the configs.
        if (_appContext != null) {
            error("DIContainer has already been initialized!")
        }
        // The application context is kept so that no Activity is held for the life of the process.
        _appContext = context.applicationContext
        _adsConfig = moduleConfig
        _uiConfig = moduleConfig
        _actionConfig = actionConfig


    }

}
