/*
 * Holds the template's icon and image Int values, passing the four shared ones up to BaseIcons and
 * keeping three template-only ones here.
 */
package com.elrino.beauty_full.common.beautify.template1.config.module.ui

import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseIcons

data class BeautyIconsV1(
    override val bgButtonOval: Int,
    override val bgButtonMain: Int,
    val iconPhotoSelected: Int,
    val iconPhotoUnSelected: Int,
    override val iconClose: Int,
    override val iconBadgeEdit: Int,
    val imageSample: Int
) : BaseIcons(bgButtonOval, bgButtonMain, iconClose, iconBadgeEdit)
