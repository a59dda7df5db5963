/*
 * Holds the module's service locator as a process-wide singleton. init must run once before
 * anything else, because it stores the application context and the host configs. Every getter
 * throws IllegalStateException until then. The repository and ViewModel containers are built
 * lazily on first access, so the order of calls matters only up to that first read.
 */
package com.elrino.beauty_full.common.expand.di

import android.content.Context
import com.elrino.beauty_full.common.expand.api.config.VslTorveTixExpandFeature
import com.elrino.beauty_full.common.expand.api.config.VslExpandActionConfig
import com.elrino.beauty_full.common.expand.api.config.VslExpandAdsConfig
import com.elrino.beauty_full.common.expand.api.config.VslExpandUiConfig
import appconfig.BaseCommonConfig as CommonConfig
import org.koin.core.context.GlobalContext

object DIContainer {
    private var _appContext: Context? = null
    private var _adsConfig: VslExpandAdsConfig? = null
    private var _uiConfig: VslExpandUiConfig? = null

    private var _actionConfig: VslExpandActionConfig? = null

    /**
     * The first read calls appContext. If that read comes before init, it throws. Kotlin's lazy
     * does not cache the exception, so a later read after init still succeeds.
     */
    val repositoryContainer by lazy { RepositoryContainer(appContext) }

    val viewModelContainer by lazy { ViewModelContainer() }


    /**
     * Looked up from Koin's global context on every read rather than cached, so Koin must already
     * be started.
     */
    val moduleConfig: CommonConfig
        get() {
            return GlobalContext.get().get()
        }


    val appContext: Context
        get() = _appContext
            ?: throw IllegalStateException("AppContext not initialized. Call init(context, moduleApi) first.")
    val adsConfig: VslExpandAdsConfig
        get() = _adsConfig
            ?: throw IllegalStateException("adsConfig not initialized. Call init(context, moduleApi) first.")
    val uiConfig: VslExpandUiConfig
        get() = _uiConfig
            ?: throw IllegalStateException("uiConfig not initialized. Call init(context, moduleApi) first.")


    val actionConfig: VslExpandActionConfig
        get() = _actionConfig
            ?: throw IllegalStateException("actionConfig not initialized. Call init(context, moduleApi) first.")

    /**
     * Initializes the container; a second call throws.
     */
    fun init(
        context: Context,
        config: VslTorveTixExpandFeature,
        actionConfig: VslExpandActionConfig
    ) {
        // Only _appContext is checked for the already-initialized guard. error() throws
        // IllegalStateException.
        if (_appContext != null) {
            error("DIContainer đã được khởi tạo trước đó!")
        }
        // Only the application context is kept, so a passed Activity is never held by this
        // singleton.
        _appContext = context.applicationContext
        // The same feature object backs both uiConfig and adsConfig.
        _uiConfig = config
        _actionConfig = actionConfig
        _adsConfig = config
    }
}
