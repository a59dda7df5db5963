/*
 * Base for each app's settings. A subclass supplies service, report, language and style values
 * plus its own callbacks, UI config and module config. This class turns them into the shared app
 * config and module config.
 */
package com.elrino.beauty_full.common.beautify.core.config

import com.elrino.beauty_full.common.beautify.core.config.app.BaseAppConfig
import com.elrino.beauty_full.common.beautify.core.config.app.service.ServiceConfig
import com.elrino.beauty_full.common.beautify.core.config.module.BaseModuleConfig
import com.elrino.beauty_full.common.beautify.core.config.module.callback.BaseCallbacks
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseUIConfig

abstract class BaseConfigProvider {
    abstract fun buildCallbacks(): BaseCallbacks
    internal abstract fun buildUIConfig(): BaseUIConfig<*, *, *, *, *>
    open val appName: String
        get() = "beautify"
    abstract val serviceConfig: ServiceConfig
    abstract val packageNameProvider: String
    abstract val appNameReport: String
    abstract val emailReport: String
    abstract val language: String
    abstract val nameStyle: String
    internal abstract fun createSpecificModuleConfig(): BaseModuleConfig<*, *, *, *, *>

    /**
     * Defaults to the subclass's specific module config. A subclass can override this to wrap or
     * replace it.
     */
    internal open fun createModuleConfig(): BaseModuleConfig<*, *, *, *, *> {
        return createSpecificModuleConfig()
    }

    /**
     * Only the service name, the debug flag and appName reach the built config. The other values
     * are not read here.
     */
    internal fun createAppConfig(): BaseAppConfig {
        return BaseAppConfig.Builder()
            .setServiceConfig(
                serviceConfig.appName,
                serviceConfig.isDebug
            )
            .setAppName(appName)
            .build()
    }
}
