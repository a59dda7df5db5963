/*
 * Groups the five UI value holders under one abstract config.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ui

/**
 * Each type parameter is declared out, so a config with subclass types can stand in for a more
 * general one.
 */
public abstract class BaseUIConfig<out C : BaseColors, out F : BaseFont, out I : BaseIcons, out A : BaseAnimations, out S : BaseStrings>(
) {
    public abstract val colors: C
    public abstract val typography: F
    public abstract val icons: I
    public abstract val animations: A
    public abstract val strings: S
}
