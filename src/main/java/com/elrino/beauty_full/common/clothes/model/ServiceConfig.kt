/*
 * Holds a debug flag and an application name passed together.
 */
package com.elrino.beauty_full.common.clothes.model

data class ServiceConfig(
    val isDebug: Boolean,
    val appName: String,
)
