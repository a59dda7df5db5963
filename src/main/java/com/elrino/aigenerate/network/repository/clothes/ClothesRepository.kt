/*
 * Contract for clothes changing: a person image plus front, back and styleId strings yield a File.
 * Two helper calls sit alongside it, one fetching a Link and one uploading an image path to a
 * caller-given endpoint for a String result.
 */
package com.elrino.aigenerate.network.repository.clothes

import java.io.File

import network.model.Link

import network.response.NetworkResult

import retrofit2.http.Url

interface ClothesRepository {
    suspend fun genClothesChangingAi(
        personImage: String,
        front: String,
        back: String,
        styleId: String,
    ): NetworkResult<File, Throwable>

    suspend fun getPreSignedLink(): NetworkResult<Link, Throwable>

    suspend fun pushImageToServer(
        @Url endpoint: String,
        imagePath: String
    ): NetworkResult<String, Throwable>
}
