/*
 * Stores four font resource ids through chainable setters and copies them into a BaseFont when
 * build is called.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ui.builder

import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseFont

public open class BaseFontBuilder  {
    /**
     * Unlike the color builder, these ids are stored as given and are never resolved; any weight
     * left unset reaches BaseFont as 0.
     */
    public var semiBold: Int = 0
    public var bold: Int = 0
    public var regular: Int = 0
    public var medium: Int = 0
    
    /**
     * Calling a setter again replaces the earlier value, so the last call wins.
     */
    public fun semiBold(fontRes: Int): BaseFontBuilder {
        this.semiBold = fontRes
        return this
    }
    
    public fun bold(fontRes: Int): BaseFontBuilder {
        this.bold = fontRes
        return this
    }
    
    public fun regular(fontRes: Int): BaseFontBuilder {
        this.regular = fontRes
        return this
    }
    
    public fun medium(fontRes: Int): BaseFontBuilder {
        this.medium = fontRes
        return this
    }
    
    internal open fun build(): BaseFont {
        return BaseFont(
            semiBold = this.semiBold,
            bold = this.bold,
            regular = this.regular,
            medium = this.medium
        )
    }
}
