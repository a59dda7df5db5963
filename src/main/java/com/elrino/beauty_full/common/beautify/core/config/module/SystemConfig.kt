/*
 * Immutable group of four system strings returned by BaseModuleConfig.getSystemConfig.
 */
package com.elrino.beauty_full.common.beautify.core.config.module

data class SystemConfig(
    val language: String,
    val emailReport: String,
    val nameStyle: String,
    val packageNameProvider: String,
)
