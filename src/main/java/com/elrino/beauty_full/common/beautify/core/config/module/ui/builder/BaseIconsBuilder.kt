/*
 * Stores four drawable resource ids through chainable setters and maps them into a BaseIcons when
 * build is called.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ui.builder

import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseIcons

public open class BaseIconsBuilder {
    /**
     * The field names differ from the setter names and the BaseIcons parameters: bgButtonOval
     * writes buttonOval, bgButtonMain writes buttonMain and iconClose writes buttonClose. Any
     * field left unset stays 0.
     */
    public var buttonOval: Int = 0
    public var buttonMain: Int = 0
    public var buttonClose: Int = 0
    public var iconBadgeEdit: Int = 0

    /**
     * Set background button oval drawable resource
     */
    public fun bgButtonOval(drawableRes: Int): BaseIconsBuilder {
        this.buttonOval = drawableRes
        return this
    }

    /**
     * Set background button main drawable resource
     */
    public fun bgButtonMain(drawableRes: Int): BaseIconsBuilder {
        this.buttonMain = drawableRes
        return this
    }

    /**
     * Set icon close drawable resource
     */
    public fun iconClose(drawableRes: Int): BaseIconsBuilder {
        this.buttonClose = drawableRes
        return this
    }

    /**
     * Set icon badge edit drawable resource
     */
    public fun iconBadgeEdit(drawableRes: Int): BaseIconsBuilder {
        this.iconBadgeEdit = drawableRes
        return this
    }

    /**
     * Each stored field is renamed back to the BaseIcons parameter name here, for example
     * buttonClose becomes iconClose.
     */
    internal open fun build(): BaseIcons {
        return BaseIcons(
            bgButtonOval = this.buttonOval,
            bgButtonMain = this.buttonMain,
            iconClose = this.buttonClose,
            iconBadgeEdit = this.iconBadgeEdit
        )
    }
}
