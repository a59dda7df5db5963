/*
 * Contract for body-beautifying the image at a path, given an Int type and a syncId, returning a
 * File or a Throwable.
 */
package com.elrino.aigenerate.network.repository.bodybeautify

import java.io.File

import network.response.NetworkResult

interface BodyBeautifyRepository {
    suspend fun genBodyBeautifyImageAi(
        imagePath: String,
        type: Int,
        syncId: String
    ): NetworkResult<File, Throwable>
}
