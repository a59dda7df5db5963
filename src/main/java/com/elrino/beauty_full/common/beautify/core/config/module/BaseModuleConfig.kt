/*
 * Sets out what a module configuration must supply: ads settings, callbacks, system settings and a
 * UI config. The five type parameters pass straight into BaseUIConfig, so a subclass fixes its
 * concrete color, font, icon, animation and string types once.
 */
package com.elrino.beauty_full.common.beautify.core.config.module

import com.elrino.beauty_full.common.beautify.core.config.module.ads.AdsConfig
import com.elrino.beauty_full.common.beautify.core.config.module.callback.BaseCallbacks
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseAnimations
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseColors
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseFont
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseIcons
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseStrings
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseUIConfig

abstract class BaseModuleConfig<C : BaseColors, F : BaseFont, I : BaseIcons, A : BaseAnimations, S : BaseStrings> {
    abstract val adsConfig: AdsConfig

    abstract val uiConfig: BaseUIConfig<C, F, I, A, S>

    /**
     * Held as a function, not a value, so each caller gets a SystemConfig when it calls, not one
     * fixed when the config object is built.
     */
    abstract val getSystemConfig: () -> SystemConfig

    abstract val callbacks: BaseCallbacks
}
