/*
 * Holds one integer for the loading animation, passed in at construction.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ui

public open class BaseAnimations(
    public open val loadingAnimation: Int
)
