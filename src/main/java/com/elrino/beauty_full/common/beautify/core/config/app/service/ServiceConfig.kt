/*
 * Immutable debug flag and app name, created by BaseAppConfig.Builder.setServiceConfig.
 */
package com.elrino.beauty_full.common.beautify.core.config.app.service

data class ServiceConfig(
    val isDebug: Boolean,
    val appName: String,
)
