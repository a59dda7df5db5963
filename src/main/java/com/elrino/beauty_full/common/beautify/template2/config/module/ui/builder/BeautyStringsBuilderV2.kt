/*
 * Collects string values for the second template, requiring a tag and letting the app link fall
 * back to it.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.ui.builder

import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseStringsBuilder
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.BeautyStringsV2

class BeautyStringsBuilderV2 : BaseStringsBuilder() {
    private var tag: Int? = null
    /**
     * Optional: when null, build uses tag in its place.
     */
    private var appLink: Int? = null

    /**
     * Writes its argument to appLink, not to tag; only setTag sets the tag field.
     */
    fun appLinkWithTag(tag: Int): BeautyStringsBuilderV2 {
        this.appLink = tag
        return this
    }

    fun setTag(tag: Int): BeautyStringsBuilderV2 {
        this.tag = tag
        return this
    }

    /**
     * Throws IllegalStateException unless setTag was called. For example, setTag(5) alone yields
     * (loading, 5, 5), and adding appLinkWithTag(7) yields (loading, 5, 7).
     */
    override fun build() =
        BeautyStringsV2(
            loading,
            tag ?: throw IllegalStateException("Tag must be initialized first"),
            appLink ?: tag ?: throw IllegalStateException("Tag must be initialized first")
        )
}
