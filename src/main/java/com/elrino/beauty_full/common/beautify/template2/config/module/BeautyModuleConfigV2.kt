/*
 * Carries the finished V2 module settings. The UI, callbacks and ads are fixed objects. The system
 * settings come from a function that is called on demand.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module

import com.elrino.beauty_full.common.beautify.core.config.module.BaseModuleConfig
import com.elrino.beauty_full.common.beautify.core.config.module.SystemConfig
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseAnimations
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseFont
import com.elrino.beauty_full.common.beautify.template2.config.module.ads.AdsConfigV2
import com.elrino.beauty_full.common.beautify.template2.config.module.callback.BeautifyCallbackV2
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.BeautyColorsV2
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.BeautyIconsV2
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.BeautyStringsV2
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.BeautyUIConfigV2

/**
 * The generic arguments select the V2 colors, icons and strings, while keeping the shared BaseFont
 * and BaseAnimations types.
 */
class BeautyModuleConfigV2(
    override val uiConfig: BeautyUIConfigV2,
    override val getSystemConfig: () -> SystemConfig,
    override val callbacks: BeautifyCallbackV2,
    override val adsConfig: AdsConfigV2,
) : BaseModuleConfig<BeautyColorsV2, BaseFont, BeautyIconsV2, BaseAnimations, BeautyStringsV2>()
