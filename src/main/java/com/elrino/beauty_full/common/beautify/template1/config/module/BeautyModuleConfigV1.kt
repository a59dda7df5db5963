/*
 * Assembles a module configuration from a UI config, a system-config supplier, callbacks and ads
 * settings. It fixes the base config's icon type to BeautyIconsV1 and keeps the base colors, font,
 * animations and strings types.
 */
package com.elrino.beauty_full.common.beautify.template1.config.module

import com.elrino.beauty_full.common.beautify.core.config.module.BaseModuleConfig
import com.elrino.beauty_full.common.beautify.core.config.module.SystemConfig
import com.elrino.beauty_full.common.beautify.core.config.module.ads.AdsConfig
import com.elrino.beauty_full.common.beautify.core.config.module.callback.BaseCallbacks
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseAnimations
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseColors
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseFont
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseStrings
import com.elrino.beauty_full.common.beautify.template1.config.module.ui.BeautyIconsV1
import com.elrino.beauty_full.common.beautify.template1.config.module.ui.BeautyUIConfigV1

class BeautyModuleConfigV1(
    override val uiConfig: BeautyUIConfigV1,
    override val getSystemConfig: () -> SystemConfig,
    override val callbacks: BaseCallbacks,
    override val adsConfig: AdsConfig
) : BaseModuleConfig<BaseColors, BaseFont, BeautyIconsV1, BaseAnimations, BaseStrings>()
