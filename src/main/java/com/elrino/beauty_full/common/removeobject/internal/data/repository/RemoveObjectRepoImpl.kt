/*
 * Implements ApiRepository by passing segmentation and object-removal requests to two network
 * repositories, with each call wrapped so the stored API key is copied into AiServiceConfig first.
 * If the stored key is empty, it asks remote config to refetch and then reads the key again. If
 * the refetch fails, no request is made.
 */
package com.elrino.beauty_full.common.removeobject.internal.data.repository

import android.util.Size
import aiservice.AiServiceConfig as ApiKeyHolder
import com.elrino.aigenerate.network.model.segment.ResponseSegment
import com.elrino.aigenerate.network.repository.removeobject.RemoveObjectRepository
import com.elrino.aigenerate.network.repository.segmentation.SegmentationRepository
import com.elrino.beauty_full.common.removeobject.utils.pref.SharedPref
import java.io.File
import network.response.NetworkResult

class RemoveObjectRepoImpl(
    private val sharedPref: SharedPref,
    private val remoteConfig: IRemoteConfigRepo,
    private val segmentationRepository: SegmentationRepository,
    private val removeObjectRepository: RemoveObjectRepository
) : ApiRepository {
    // Makes sure an API key is set before running the request, refetching remote config if needed
    private suspend fun <T> handleIfApikeyEmpty(
        block: suspend () -> NetworkResult<T, Throwable>
    ): NetworkResult<T, Throwable> {
        return if (sharedPref.apiKey.isNotEmpty()) {
            // The key is copied on every call, so the network layer always gets the current
            // preference value.
            ApiKeyHolder.apiKey = sharedPref.apiKey
            block.invoke()
        } else {
            val isSuccess = remoteConfig.reFetchRemote()
            if (isSuccess) {
                // sharedPref is read again here because the refetch runs only when the stored key
                // was empty.
                ApiKeyHolder.apiKey = sharedPref.apiKey
                block.invoke()
            } else {
                // The block is never invoked on this path; callers get an ErrorResult with this
                // message and the code -101.
                NetworkResult.ErrorResult(Throwable("can't get api key"), -101)
            }
        }
    }

    override suspend fun getSegmentObject(
        inputFile: File
    ): NetworkResult<ResponseSegment, Throwable> {
    return handleIfApikeyEmpty {
        segmentationRepository.getSegmentObject(inputFile)
    }
}

override suspend fun removeObject(
    inputFile: File,
    maskFile: File,
    imageOutputSize: Size?
): NetworkResult<File, Throwable> {
    return handleIfApikeyEmpty { removeObjectRepository.removeObject(inputFile, maskFile, imageOutputSize) }
}
}
