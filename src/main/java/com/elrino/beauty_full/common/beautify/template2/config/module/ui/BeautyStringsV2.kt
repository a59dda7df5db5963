/*
 * Extends BaseStrings by passing loading to it and adding two more Int values, tag and appLink.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.ui

import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseStrings

data class BeautyStringsV2(
    override val loading: Int, val tag: Int, val appLink: Int
) : BaseStrings(loading)
