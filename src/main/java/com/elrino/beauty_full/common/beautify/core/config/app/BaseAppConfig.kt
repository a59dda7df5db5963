/*
 * Holds app-level settings, a ServiceConfig and an app name, built through the nested Builder,
 * which gathers values in mutable fields and copies them into BaseAppConfig on build().
 * setServiceConfig must run before build(), or build() throws IllegalStateException; appName
 * defaults to empty.
 */
package com.elrino.beauty_full.common.beautify.core.config.app

import com.elrino.beauty_full.common.beautify.core.config.app.service.ServiceConfig

class BaseAppConfig {
    internal val serviceConfig: ServiceConfig
    internal val appName: String

    constructor(serviceConfig: ServiceConfig, appName: String) {
        this.serviceConfig = serviceConfig
        this.appName = appName
    }

    class Builder {
        private var serviceConfig: ServiceConfig? = null

        private var appName: String = ""

        /**
         * The appName passed here goes only into ServiceConfig and does not set the builder's own
         * appName, so both setters are needed for the two to match.
         */
        fun setServiceConfig(
            appName: String,
            isDebug: Boolean = false,
        ): Builder = apply {
            serviceConfig = ServiceConfig(
                isDebug = isDebug,
                appName = appName,
            )
        }

        fun setAppName(appName: String): Builder = apply {
            this.appName = appName
        }

        fun build(): BaseAppConfig = BaseAppConfig(
            serviceConfig =
                serviceConfig ?: throw IllegalStateException(
                    "ServiceConfig must be initialized first",
                ),
            appName = appName,
        )
    }
}
