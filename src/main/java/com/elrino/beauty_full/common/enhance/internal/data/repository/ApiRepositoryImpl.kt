/*
 * Wraps an EnhanceRepository so every enhance call first makes sure an API key is available. The
 * key is read from SharedPref and copied into the shared ApiKeyHolder before the call is
 * delegated. When the stored key is empty, a remote config refetch is tried first, and a failed
 * refetch returns an error result without delegating.
 */
package com.elrino.beauty_full.common.enhance.internal.data.repository

import aiservice.AiServiceConfig as ApiKeyHolder
import com.elrino.aigenerate.network.repository.enhance.EnhanceRepository
import com.elrino.beauty_full.common.enhance.utils.pref.SharedPref
import java.io.File
import network.response.NetworkResult

internal class ApiRepositoryImpl(
    private val enhanceRepository: EnhanceRepository,
    private val remoteConfig: IRemoteConfigRepo,
    private val sharedPref: SharedPref,
) : ApiRepository {
    private suspend fun <T> handleIfApikeyEmpty(
        function: suspend () -> NetworkResult<T, Throwable>,
    ): NetworkResult<T, Throwable> =
        if (sharedPref.apiKey.isEmpty()) {
            if (remoteConfig.reFetchRemote()) {
                // The key is read again after the refetch, and it is copied as stored even if it
                // is still empty.
                ApiKeyHolder.apiKey = sharedPref.apiKey
                function()
            } else {
                // The wrapped function is never called on this path, so no network request is
                // made.
                NetworkResult.ErrorResult(
                    Throwable("can't get api key"),
                    -101,
                )
            }
        } else {
            val apiKey = sharedPref.apiKey
            ApiKeyHolder.apiKey = apiKey
            function()
        }

    override suspend fun genEnhanceImageAi(pathImageOrigin: String): NetworkResult<File, Throwable> = handleIfApikeyEmpty {
        enhanceRepository.genEnhanceImageAi(pathImageOrigin)
    }
}
