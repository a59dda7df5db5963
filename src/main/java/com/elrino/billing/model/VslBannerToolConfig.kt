package com.elrino.billing.model

/**
 * The banner at the top of the tools list: its picture and the link it opens.
 */
data class VslBannerToolConfig(
    val imageUrl: String = "",
    val link: String = "",
)
