/*
 * Guards face-beauty AI requests on an API key. With no stored key it tries a remote config fetch,
 * and if that fails it returns an error result with code 999 without calling the network;
 * otherwise it sets the global key and delegates.
 */
package com.elrino.beauty_full.common.beautify.core.data.repository

import aiservice.AiServiceConfig as ApiKeyHolder
import com.elrino.aigenerate.network.repository.facebeauty.FaceBeautyRepository
import com.elrino.beauty_full.common.beautify.core.domain.repository.RemoteConfigRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.SharedPrefRepo
import java.io.File
import network.model.FaceBeautyParams
import network.response.NetworkResult

class FaceBeautifyImpl(
    private val sharedPrefRepo: SharedPrefRepo,
    private val remoteConfig: RemoteConfigRepo,
    private val faceBeautyRepository: FaceBeautyRepository
) : FaceBeautyRepositoryV2 {
    override suspend fun getFaceBeautyAi(params: FaceBeautyParams): NetworkResult<File, Throwable> {
        val key = sharedPrefRepo.apikey
        if (key == "" && !remoteConfig.fetchRemote()) {
            return NetworkResult.ErrorResult(Throwable("No api key"), 999)
        }
        // Rereads the preference instead of using key, so the value present after the fetch is the
        // one that gets set.
        ApiKeyHolder.apiKey = sharedPrefRepo.apikey
        return faceBeautyRepository.getFaceBeautyAi(params)
    }
}
