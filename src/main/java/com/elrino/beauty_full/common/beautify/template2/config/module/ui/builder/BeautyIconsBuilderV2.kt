/*
 * Builds a BeautyIconsV2 from the four inherited base icons plus a back-to-home icon.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.ui.builder

import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseIconsBuilder
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.BeautyIconsV2

class BeautyIconsBuilderV2 : BaseIconsBuilder() {
    /**
     * Stored exactly as passed and not resolved through a context, unlike the colors. It stays 0
     * unless the setter is called.
     */
    private var iconBackToHome: Int = 0

    fun setIconBackToHome(iconBackToHome: Int): BeautyIconsBuilderV2 {
        this.iconBackToHome = iconBackToHome
        return this
    }

    /**
     * Values are read at the moment build runs, so setter calls made afterwards do not change an
     * object already built.
     */
    override fun build() =
        BeautyIconsV2(
            buttonOval,
            buttonMain,
            buttonClose,
            iconBadgeEdit,
            iconBackToHome
        )
}
