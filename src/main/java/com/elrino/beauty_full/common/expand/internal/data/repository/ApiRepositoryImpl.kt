/*
 * Wraps an ExpandRepository so that each expand request runs only once an API key is available.
 * The key comes from SharedPref or, when none is stored, from a remote config refetch. It is
 * copied into ApiKeyHolder before the wrapped call runs.
 */
package com.elrino.beauty_full.common.expand.internal.data.repository

import com.elrino.aigenerate.network.repository.expand.ExpandRepository
import com.elrino.beauty_full.common.expand.utils.pref.SharedPref
import network.response.NetworkResult
import outpainting.ExpandParams
import aiservice.AiServiceConfig as ApiKeyHolder
import java.io.File

internal class ApiRepositoryImpl(
    private val expandRepository: ExpandRepository,
    private val remoteConfig: IRemoteConfigRepo,
    private val sharedPref: SharedPref,
) : ApiRepository {

    // Refetches remote config when no API key is stored yet
    private suspend fun <T> handleIfApikeyEmpty(
        block: suspend () -> NetworkResult<T, Throwable>,
    ): NetworkResult<T, Throwable> {
        return if (sharedPref.apiKey.isNotEmpty()) {
            // The stored key is pushed into the shared ApiKeyHolder on every call, before block
            // runs.
            ApiKeyHolder.apiKey = sharedPref.apiKey
            block.invoke()
        } else if (remoteConfig.reFetchRemote()) {
            // SharedPref is read again because a successful refetch stores the fetched key there
            // through setupValueAdsRemote; that fetched value can itself be empty.
            ApiKeyHolder.apiKey = sharedPref.apiKey
            block.invoke()
        } else {
            // With no stored key and a failed refetch, block never runs and the caller gets an
            // error result with code -101.
            NetworkResult.ErrorResult(Throwable("can't get api key"), -101)
        }
    }

    override suspend fun genExpandAi(params: ExpandParams): NetworkResult<File, Throwable> {
        return handleIfApikeyEmpty {
            expandRepository.genExpandAi(params)
        }
    }

}
