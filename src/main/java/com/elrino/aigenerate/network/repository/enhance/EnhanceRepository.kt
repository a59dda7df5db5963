/*
 * Contract for enhancing the image at a path, returning a File or a Throwable.
 */
package com.elrino.aigenerate.network.repository.enhance

import java.io.File

import network.response.NetworkResult

interface EnhanceRepository {
    suspend fun genEnhanceImageAi(imagePath: String): NetworkResult<File, Throwable>
}
