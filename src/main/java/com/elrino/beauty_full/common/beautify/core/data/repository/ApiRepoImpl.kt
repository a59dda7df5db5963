/*
 * Produces a beautified image by calling one of two face-beauty repositories and returns the
 * resulting file path as a Result. With an empty stored key and a false remote-config fetch, the
 * second repository is called without touching the key holder. Otherwise the stored key is first
 * copied into ApiKeyHolder. Either repository's NetworkResult is then mapped the same way: success
 * yields the File's path, and errors are logged and wrapped in a ServerException.
 */
package com.elrino.beauty_full.common.beautify.core.data.repository

import aiservice.AiServiceConfig as ApiKeyHolder

import app.logging.Logger

import com.elrino.aigenerate.network.repository.facebeauty.FaceBeautyRepository
import com.elrino.beauty_full.common.beautify.core.domain.repository.ApiRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.RemoteConfigRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.SharedPrefRepo

import java.io.File

import network.model.FaceBeautyParams

import network.response.NetworkResult

class ApiRepoImpl(
    private val sharedPrefRepo: SharedPrefRepo,
    private val remoteConfig: RemoteConfigRepo,
    private val aiRepository: FaceBeautyRepository,
    private val aiRepositoryV2: FaceBeautyRepositoryV2
) : ApiRepo {

    /**
     * fetchRemote() runs only when the stored key is empty, because && short-circuits.
     */
    override suspend fun generateBeautyAi(params: FaceBeautyParams): Result<String> {
        // Without a stored key, the remote config decides whether the keyed repository is used
        val result = if (sharedPrefRepo.apikey == "" && !remoteConfig.fetchRemote()) {
            aiRepositoryV2.getFaceBeautyAi(params)
        } else {
            val key = sharedPrefRepo.apikey
            // Set before the call because the first repository receives no key as an argument.
            ApiKeyHolder.apiKey = key
            aiRepository.getFaceBeautyAi(params)
        }
        // A success carrying null data becomes an IllegalStateException failure; data that is not
        // a File makes the cast throw.
        return when (result) {
            is NetworkResult.SuccessResult -> {
                (result.data as File?)?.path?.let { Result.success(it) } ?: Result.failure(
                    IllegalStateException("No image path returned")
                )
            }
            is NetworkResult.ErrorResult -> {
                Logger.logWarn("generateBeautyAi: ${result.error} ${result.code}")
                // A null error message is replaced by "No message"; the code is passed through
                // unchanged.
                Result.failure(ServerException(result.code, result.error.message?: "No message"))
            }
        }
    }
}
