package com.elrino.billing.model

/**
 * What the tools list shows: the banner, then the tools.
 */
data class VslToolsConfig(
    val bannerTool: VslBannerToolConfig = VslBannerToolConfig(),
    val listTools: List<VslToolConfig> = emptyList(),
)
