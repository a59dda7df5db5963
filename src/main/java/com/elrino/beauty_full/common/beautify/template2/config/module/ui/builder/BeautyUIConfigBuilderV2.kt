/*
 * Assembles a BeautyUIConfigV2 by holding one sub-builder per section: colors, font, icons,
 * animations and strings. Each DSL function runs its block against the same sub-builder instance.
 * build then asks every sub-builder for its result and combines the five parts. All configuration
 * calls must come before build, because nothing is read until then.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.ui.builder

import android.content.Context
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseAnimations
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseFont
import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseAnimationsBuilder
import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseFontBuilder
import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseUIConfigBuilder
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.BeautyColorsV2
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.BeautyIconsV2
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.BeautyStringsV2
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.BeautyUIConfigV2

class BeautyUIConfigBuilderV2(context: Context) :
    BaseUIConfigBuilder<BeautyColorsV2, BaseFont, BeautyIconsV2, BaseAnimations, BeautyStringsV2>() {

    /**
     * Only this sub-builder receives the context, because its setters resolve color resource ids
     * immediately.
     */
    private val colorsBuilder = BeautyColorsBuilderV2(context)
    private val fontBuilder = BaseFontBuilder()
    private val iconsBuilder = BeautyIconsBuilderV2()
    private val animationsBuilder = BaseAnimationsBuilder()
    private val stringsBuilder = BeautyStringsBuilderV2()

    /**
     * The block runs on the one colorsBuilder held by this object, so calling colors twice adds to
     * or overwrites earlier settings instead of starting over. The other section functions behave
     * the same way.
     */
    fun colors(block: BeautyColorsBuilderV2.() -> Unit): BeautyUIConfigBuilderV2 {
        colorsBuilder.block()
        return this
    }

    fun textFont(block: BaseFontBuilder.() -> Unit): BeautyUIConfigBuilderV2 {
        fontBuilder.block()
        return this
    }

    fun icons(block: BeautyIconsBuilderV2.() -> Unit): BeautyUIConfigBuilderV2 {
        iconsBuilder.block()
        return this
    }

    fun animations(block: BaseAnimationsBuilder.() -> Unit): BeautyUIConfigBuilderV2 {
        animationsBuilder.block()
        return this
    }

    fun strings(block: BeautyStringsBuilderV2.() -> Unit): BeautyUIConfigBuilderV2 {
        stringsBuilder.block()
        return this
    }

    /**
     * Each buildX override delegates to its matching sub-builder and reads that builder's state at
     * call time.
     */
    override fun buildColors(): BeautyColorsV2 {
        return colorsBuilder.build()
    }

    override fun buildFont(): BaseFont {
        return fontBuilder.build()
    }

    override fun buildIcons(): BeautyIconsV2 {
        return iconsBuilder.build()
    }

    override fun buildAnimations(): BaseAnimations {
        return animationsBuilder.build()
    }

    override fun buildStrings(): BeautyStringsV2 {
        return stringsBuilder.build()
    }

    /**
     * Sections are built in argument order, with strings last. A missing strings { setTag(...) }
     * therefore surfaces only here, as an IllegalStateException after the other sections are
     * already built.
     */
    override fun build() = BeautyUIConfigV2(
        colors = buildColors(),
        typography = buildFont(),
        icons = buildIcons(),
        animations = buildAnimations(),
        strings = buildStrings()
    )
}
