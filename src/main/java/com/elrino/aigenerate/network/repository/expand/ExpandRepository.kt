/*
 * Contract for one expand request built from ExpandParams, returning the resulting File or a
 * Throwable.
 */
package com.elrino.aigenerate.network.repository.expand

import java.io.File

import outpainting.ExpandParams

import network.response.NetworkResult

interface ExpandRepository {
    suspend fun genExpandAi(
        expandParams: ExpandParams
    ): NetworkResult<File, Throwable>
}
