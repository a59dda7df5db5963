/*
 * Extends BaseIcons with an extra iconBackToHome Int; as a data class, its equals, copy and
 * toString cover all five constructor properties.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.ui

import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseIcons

data class BeautyIconsV2(
    override val bgButtonOval: Int,
    override val bgButtonMain: Int,
    override val iconClose: Int,
    override val iconBadgeEdit: Int,
    val iconBackToHome: Int,
) : BaseIcons(
    bgButtonOval = bgButtonOval,
    bgButtonMain = bgButtonMain,
    iconClose = iconClose,
    iconBadgeEdit = iconBadgeEdit
)
