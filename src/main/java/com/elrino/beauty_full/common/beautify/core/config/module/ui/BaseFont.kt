/*
 * Holds four integer font references, one for each weight: semi-bold, bold, regular and medium.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ui

public open class BaseFont(
    public open val semiBold: Int,
    public open val bold: Int,
    public open val regular: Int,
    public open val medium: Int
)
