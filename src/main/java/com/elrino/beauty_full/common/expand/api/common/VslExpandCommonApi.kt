/*
 * Declares a contract that returns the SDK version as a string.
 */
package com.elrino.beauty_full.common.expand.api.common

interface VslExpandCommonApi {
    fun getSdkVersion(): String
}
