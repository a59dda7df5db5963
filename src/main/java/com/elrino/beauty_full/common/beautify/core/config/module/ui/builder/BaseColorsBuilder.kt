/*
 * Resolves color resource ids into color integers through the given Context and hands the three
 * values to BaseColors when build is called.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ui.builder

import android.content.Context
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseColors

public open class BaseColorsBuilder(public val context: Context) {
    /**
     * Each of these fields holds a color that is already resolved, not a resource id, and stays 0
     * if its setter is never called.
     */
    public var textPrimary: Int = 0
    public var textSecondary: Int = 0
    public var textMain: Int = 0

    public fun setTextPrimaryColor(colorRes: Int): BaseColorsBuilder {
        // The color is looked up at call time, so the Context and its current configuration decide
        // the stored value; an unknown id throws Resources.NotFoundException.
        this.textPrimary = context.getColor(colorRes)
        return this
    }

    public fun setTextSecondaryColor(colorRes: Int): BaseColorsBuilder {
        this.textSecondary = context.getColor(colorRes)
        return this
    }

    public fun setTextMainColor(colorRes: Int): BaseColorsBuilder {
        this.textMain = context.getColor(colorRes)
        return this
    }

    /**
     * The value in textMain fills the main field of BaseColors.
     */
    internal open fun build(): BaseColors {
        return BaseColors(
            textPrimary = this.textPrimary,
            textSecondary = this.textSecondary,
            main = this.textMain,
        )
    }
}
