package com.elrino.billing.model

/**
 * One tool of the tools list: its picture, title, subtitle and the link it opens.
 */
data class VslToolConfig(
    val imageUrl: String = "",
    val toolTitle: String = "",
    val toolSubtitle: String = "",
    val link: String = "",
)
