/*
 * Holds four String module settings, and any left out take their defaults.
 */
package com.elrino.beauty_full.common.clothes.config.modelconfig

data class VslModuleConfigModel(
    val emailReport: String = "",
    val appName: String = "",
    val torveTixVersion: String = "",
    val packageNameProvider: String = "",
)
