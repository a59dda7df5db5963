/*
 * Resolves the share background and text colors from resource ids, then builds a BeautyColorsV2.
 * The text primary, secondary and main colors come from the inherited BaseColorsBuilder.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.ui.builder

import android.content.Context
import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseColorsBuilder
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.BeautyColorsV2

class BeautyColorsBuilderV2(context: Context) : BaseColorsBuilder(context) {
    /**
     * Holds the resolved color value, not the resource id. It stays 0 when the setter is never
     * called, and build passes that 0 on.
     */
    private var backgroundShare: Int = 0
    private var textShare: Int = 0

    fun setBackgroundShareColor(color: Int): BeautyColorsBuilderV2 {
        // The id is resolved through the context here, so an id with no color resource fails at
        // this call rather than in build.
        this.backgroundShare = context.getColor(color)
        return this
    }

    fun setTextShareColor(color: Int): BeautyColorsBuilderV2 {
        this.textShare = context.getColor(color)
        return this
    }

    override fun build() =
        BeautyColorsV2(
            textPrimary,
            textSecondary,
            textMain,
            textShare,
            backgroundShare
        )
}
