/*
 * Repository contract that exposes tool models as a Flow and remote beauty models by type and
 * language; the remote call suspends before returning its Flow.
 */
package com.elrino.beauty_full.common.beautify.core.domain.repository

import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyModel
import com.elrino.beauty_full.common.beautify.core.domain.model.ToolsBeautyModel
import kotlinx.coroutines.flow.Flow

interface BeautifyPlusRepo {

    fun getListToolsBeautyModel(): Flow<List<ToolsBeautyModel>>
    suspend fun getDataFromRemote(beautyType: String, language: String): Flow<List<BeautyModel>>
}
