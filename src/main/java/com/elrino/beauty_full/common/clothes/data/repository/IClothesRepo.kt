/*
 * Declares a suspend call that turns an image path, type and prompt into a File-or-Throwable
 * result.
 */
package com.elrino.beauty_full.common.clothes.data.repository

import network.response.NetworkResult
import java.io.File

interface IClothesRepo {
    suspend fun genClothesChangingAi(
        imagePath: String,
        type: String,
        prompt : String
    ): NetworkResult<File, Throwable>
}
