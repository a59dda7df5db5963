/*
 * Collects drawable resource ids for the template's icons through chainable setters. build packs
 * them into a BeautyIconsV1, together with the button, close and badge ids held by the base
 * builder.
 */
package com.elrino.beauty_full.common.beautify.template1.config.module.ui.builder

import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseIconsBuilder
import com.elrino.beauty_full.common.beautify.template1.config.module.ui.BeautyIconsV1

class BeautyIconsBuilderV1 : BaseIconsBuilder() {

    /**
     * Both photo icon ids stay 0 unless their setters run, and build passes them on as they stand.
     */
    private var iconSelected: Int = 0

    private var iconUnselected: Int = 0
    
    private var imageSample: Int = com.elrino.beauty_full.R.drawable.torvetix_img_default_beautify

    fun iconPhotoSelected(iconSelected: Int) = apply {
        this.iconSelected = iconSelected
    }

    fun iconPhotoUnSelected(iconUnselected: Int) = apply {
        this.iconUnselected = iconUnselected
    }

    fun imageSample(imageSample: Int) = apply {
        this.imageSample = imageSample
    }

    /**
     * Reads the values held at call time, so a setter called after build changes only later
     * builds.
     */
    override fun build(): BeautyIconsV1 {
        return BeautyIconsV1(
            bgButtonOval = buttonOval,
            bgButtonMain = buttonMain,
            iconPhotoUnSelected = iconUnselected,
            iconPhotoSelected = iconSelected,
            iconClose = buttonClose,
            iconBadgeEdit = iconBadgeEdit,
            imageSample = imageSample
        )
    }

}
