/*
 * Contract for generating AI art from an EmptyModel, returning a File or a Throwable.
 */
package com.elrino.aigenerate.network.repository.aiart

import java.io.File

import network.model.EmptyModel

import network.response.NetworkResult

interface AiArtRepository {
    suspend fun genArtAi(
        artAiParams: EmptyModel
    ): NetworkResult<File, Throwable>
}
