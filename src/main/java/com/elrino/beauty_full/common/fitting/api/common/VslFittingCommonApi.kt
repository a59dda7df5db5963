/*
 * Exposes the fitting SDK's version string as a plain interface.
 */
package com.elrino.beauty_full.common.fitting.api.common

interface VslFittingCommonApi {
    fun getSdkVersion(): String
}
