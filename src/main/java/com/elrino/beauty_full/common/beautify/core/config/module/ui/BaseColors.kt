/*
 * Holds three color integers: primary text, secondary text and main.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ui

public open class BaseColors(
    public open val textPrimary: Int,
    public open val textSecondary: Int,
    public open val main: Int
)
