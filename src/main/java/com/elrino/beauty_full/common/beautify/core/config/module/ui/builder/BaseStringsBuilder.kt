/*
 * Stores a loading-text value through a chainable setter and wraps it in a BaseStrings when build
 * is called.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ui.builder

import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseStrings

public open class BaseStringsBuilder {
    /**
     * This field stays 0 unless setLoading is called.
     */
    public var loading: Int = 0

    public fun setLoading(loading: Int): BaseStringsBuilder {
        this.loading = loading
        return this
    }

    internal open fun build(): BaseStrings {
        return BaseStrings(
            loading = this.loading
        )
    }
}
