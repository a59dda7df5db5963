package com.elrino.beauty_full.common.beautify.core.config.common

/**
 * Implementations supply the version string and the cache removal; this interface holds no state.
 */
interface VslBeautifyCommonApi {
    /**
     * Get the current SDK version of TorveTix module.
     *
     * @return SDK version string
     */
    val sdkVersion: String

    fun deleteCache()
}
