package com.elrino.aigenerate.network.repository.aistyle

import network.response.NetworkResult

/**
 * Repository interface for fetching AI style data.
 */
interface AiStyleRepository {
    /**
     * Fetches the list of available AI styles from the server.
     *
     * @return A [NetworkResult] containing the list of styles on success,
     * or the error on failure.
     */
    suspend fun getAiStyles(): NetworkResult<List<Any>, Throwable>

    /**
     * Unlike getAiStyles, this call needs the caller to pass the auth key each time, alongside the
     * style type.
     */
    suspend fun getStyleClothes(
        type: String,
        authKey: String
    ): NetworkResult<List<Any>, Throwable>
}
