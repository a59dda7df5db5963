/*
 * Declares the builder side of the UI config: one abstract method for each of the five value
 * holders, plus an internal build that returns the matching BaseUIConfig.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ui.builder

import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseAnimations
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseColors
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseFont
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseIcons
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseStrings
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseUIConfig

/**
 * The type parameters mirror those of BaseUIConfig, so the value returned by each build method has
 * the same type as the slot it fills in the config.
 */
public abstract class BaseUIConfigBuilder<out C : BaseColors, out F : BaseFont, out I : BaseIcons, out A : BaseAnimations, out S : BaseStrings>() {

    public abstract fun buildColors(): C

    public abstract fun buildFont(): F

    public abstract fun buildIcons(): I

    public abstract fun buildAnimations(): A

    public abstract fun buildStrings(): S
    /**
     * Because this method is internal, only code in the same module can produce the final config.
     */
    internal abstract fun build(): BaseUIConfig<C, F, I, A, S>
}
