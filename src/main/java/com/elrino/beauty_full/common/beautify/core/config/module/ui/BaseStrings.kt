/*
 * Holds one integer for the loading text, set at construction.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ui

public open class BaseStrings(
    public open val loading: Int
)
