/*
 * Contract for requesting a face-beauty AI result as a file or a throwable error.
 */
package com.elrino.beauty_full.common.beautify.core.data.repository

import java.io.File
import network.model.FaceBeautyParams
import network.response.NetworkResult

interface FaceBeautyRepositoryV2 {
    suspend fun getFaceBeautyAi(params: FaceBeautyParams): NetworkResult<File, Throwable>

}
