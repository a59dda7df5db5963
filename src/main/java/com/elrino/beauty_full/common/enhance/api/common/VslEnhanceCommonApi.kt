package com.elrino.beauty_full.common.enhance.api.common

/**
 * Kept apart from VslModuleEnhanceApi; it reports only the version.
 */
interface VslEnhanceCommonApi {
    /**
     * Trả về version hiện tại của SDK.
     */
    val sdkVersion: String
}
