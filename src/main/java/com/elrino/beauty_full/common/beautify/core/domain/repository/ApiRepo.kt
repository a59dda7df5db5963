/*
 * Declares a suspending beauty request that returns a String or a failure inside Result.
 */
package com.elrino.beauty_full.common.beautify.core.domain.repository

import network.model.FaceBeautyParams

interface ApiRepo {
    suspend fun generateBeautyAi(params: FaceBeautyParams): Result<String>
}
