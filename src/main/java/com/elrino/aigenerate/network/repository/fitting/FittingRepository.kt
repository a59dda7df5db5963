/*
 * Contract for a fitting request built from input, mask and prompt strings, returning a File or a
 * Throwable.
 */
package com.elrino.aigenerate.network.repository.fitting

import java.io.File

import network.response.NetworkResult

interface FittingRepository {
    suspend fun fittingImage(
        input: String,
        mask: String,
        prompt: String
    ): NetworkResult<File, Throwable>
}
