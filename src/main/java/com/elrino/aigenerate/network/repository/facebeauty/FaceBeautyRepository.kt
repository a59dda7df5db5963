/*
 * Contract for a face-beauty request driven by FaceBeautyParams, returning the resulting File or a
 * Throwable.
 */
package com.elrino.aigenerate.network.repository.facebeauty

import java.io.File

import network.model.FaceBeautyParams

import network.response.NetworkResult

interface FaceBeautyRepository {
    suspend fun getFaceBeautyAi(
        faceBeautyParams: FaceBeautyParams
    ): NetworkResult<File, Throwable>
}
