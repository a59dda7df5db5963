/*
 * Assembles a BaseAppConfig from a ServiceConfig and an app name through a chained Builder; both
 * setters must run before build(), which throws otherwise.
 */
package com.elrino.beauty_full.common.clothes.config.builder

import com.elrino.beauty_full.common.clothes.model.ServiceConfig

class BaseAppConfig(
    val serviceConfig: ServiceConfig,
    val appName: String
) {
    /**
     * Builder for BaseAppConfig
     */
    class Builder {
        private var serviceConfig: ServiceConfig? = null
        private var appName: String = ""

        /**
         * This appName only feeds the new ServiceConfig; the builder's own appName must still come
         * from setAppName.
         */
        fun setServiceConfig(appName: String, isDebug: Boolean = false) = apply {
            this.serviceConfig = ServiceConfig(isDebug, appName)
        }

        fun setAppName(appName: String) = apply {
            this.appName = appName
        }

        fun build(): BaseAppConfig {
            if (serviceConfig == null) {
                throw IllegalStateException("ServiceConfig is required. Call setServiceConfig() first.")
            }
            // isBlank also rejects whitespace-only names such as "  ", not just the empty default.
            if (appName.isBlank()) {
                throw IllegalStateException("AppName cannot be empty.")
            }
            return BaseAppConfig(serviceConfig!!, appName)
        }
    }
}
