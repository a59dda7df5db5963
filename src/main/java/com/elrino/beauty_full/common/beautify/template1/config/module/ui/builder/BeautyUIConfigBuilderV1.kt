/*
 * Gathers the five parts of the template's UI setup, each in its own sub-builder, and joins them
 * into a BeautyUIConfigBuilderV1 result of type BeautyUIConfigV1. A caller changes a part by
 * passing a lambda that runs at once with that sub-builder as receiver. Each such method returns
 * this, so calls chain. The context is used only to create the colors builder.
 */
package com.elrino.beauty_full.common.beautify.template1.config.module.ui.builder

import android.content.Context
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseAnimations
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseColors
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseFont
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseStrings
import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseAnimationsBuilder
import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseColorsBuilder
import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseFontBuilder
import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseStringsBuilder
import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseUIConfigBuilder
import com.elrino.beauty_full.common.beautify.template1.config.module.ui.BeautyIconsV1
import com.elrino.beauty_full.common.beautify.template1.config.module.ui.BeautyUIConfigV1

class BeautyUIConfigBuilderV1(context: Context) :
    BaseUIConfigBuilder<BaseColors, BaseFont, BeautyIconsV1, BaseAnimations, BaseStrings>() {

    /**
     * Each sub-builder lives as long as this builder. Repeated calls such as colors { } work on
     * the same instance, so later settings stack on earlier ones rather than starting over.
     */
    private val colorsBuilder = BaseColorsBuilder(context)
    private val fontBuilder = BaseFontBuilder()
    private val iconsBuilder = BeautyIconsBuilderV1()
    private val animationsBuilder = BaseAnimationsBuilder()
    private val stringsBuilder = BaseStringsBuilder()

    /**
     * The lambda runs right away, not at build time, so the order of calls decides which value
     * wins when two lambdas set the same property.
     */
    fun animations(init: BaseAnimationsBuilder.() -> Unit): BeautyUIConfigBuilderV1 {
        animationsBuilder.init()
        return this
    }

    /**
     * The build* overrides let the base class ask for one part alone. They read the same
     * sub-builders as build, so a part built here reflects the same settings as the full config.
     */
    override fun buildAnimations(): BaseAnimations {
        return animationsBuilder.build()
    }

    override fun buildColors(): BaseColors {
        return colorsBuilder.build()
    }

    override fun buildFont(): BaseFont {
        return fontBuilder.build()
    }

    override fun buildStrings(): BaseStrings {
        return stringsBuilder.build()
    }


    fun colors(init: BaseColorsBuilder.() -> Unit): BeautyUIConfigBuilderV1 {
        colorsBuilder.init()
        return this
    }

    fun icons(init: BeautyIconsBuilderV1.() -> Unit): BeautyUIConfigBuilderV1 {
        iconsBuilder.init()
        return this
    }

    fun strings(init: BaseStringsBuilder.() -> Unit): BeautyUIConfigBuilderV1 {
        stringsBuilder.init()
        return this
    }


    fun textFont(init: BaseFontBuilder.() -> Unit): BeautyUIConfigBuilderV1 {
        fontBuilder.init()
        return this
    }

    /**
     * Calls each sub-builder directly rather than going through the build* overrides. The font
     * part lands in the field named typography.
     */
    override fun build(): BeautyUIConfigV1 {
        return BeautyUIConfigV1(
            colors = colorsBuilder.build(),
            typography = fontBuilder.build(),
            icons = iconsBuilder.build(),
            animations = animationsBuilder.build(),
            strings = stringsBuilder.build()
        )
    }

    override fun buildIcons(): BeautyIconsV1 {
        return iconsBuilder.build()
    }

}
