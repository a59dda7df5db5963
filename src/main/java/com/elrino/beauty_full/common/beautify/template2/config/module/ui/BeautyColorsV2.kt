/*
 * Extends BaseColors with two extra Int values, textShare and backgroundShare, and passes the
 * three overridden values to the base constructor.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.ui

import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseColors

class BeautyColorsV2(
    override val textPrimary: Int,
    override val textSecondary: Int,
    override val main: Int,
    val textShare: Int,
    val backgroundShare: Int,
) : BaseColors(
    textPrimary = textPrimary,
    textSecondary = textSecondary,
    main = main
)
