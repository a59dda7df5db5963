/*
 * Holds four drawable references: oval button background, main button background, close icon and
 * edit badge icon.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ui

public open class BaseIcons(
    public open val bgButtonOval: Int,
    public open val bgButtonMain: Int,
    public open val iconClose: Int,
    public open val iconBadgeEdit: Int
)
