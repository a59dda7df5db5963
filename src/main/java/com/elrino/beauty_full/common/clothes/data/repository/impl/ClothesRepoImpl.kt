/*
 * Gates clothes-changing generation on an API key, then delegates the request to the
 * ClothesRepository service obtained from ServiceFactory.
 */
package com.elrino.beauty_full.common.clothes.data.repository.impl

import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.clothes.ClothesRepository
import com.elrino.beauty_full.common.clothes.data.pref.SharePref
import com.elrino.beauty_full.common.clothes.data.repository.IRemoteConfigRepo
import network.model.Link
import network.response.NetworkResult
import aiservice.AiServiceConfig as ApiKeyHolder
import java.io.File

class ClothesRepoImpl(
    private val sharePref: SharePref,
    private val remoteConfigRepo: IRemoteConfigRepo
) : ClothesRepository {

    override suspend fun genClothesChangingAi(
        imagePath: String, type: String, prompt: String, style: String
    ): NetworkResult<File, Throwable> {
        // Fails with code 999 only when no key is stored and initConfigs returns false; if
        // initConfigs returns true, the call goes ahead even if the stored key is still empty.
        if (sharePref.apiKey == "" && !remoteConfigRepo.initConfigs()) {
            return NetworkResult.ErrorResult(Throwable("No api key"), 999)
        }
        // The preference is read again after initConfigs, so a key saved in between is the one
        // copied into AiServiceConfig before the service call.
        ApiKeyHolder.apiKey = sharePref.apiKey
        return ServiceFactory.getService<ClothesRepository>()
            .genClothesChangingAi(imagePath, type, prompt, style)
    }

    override suspend fun getPreSignedLink(): NetworkResult<Link, Throwable> {
        TODO("Not yet implemented")
    }

    override suspend fun pushImageToServer(
        imagePath: String,
        signedLink: String
    ): NetworkResult<String, Throwable> {
        TODO("Not yet implemented")
    }
}
