/*
 * Exposes style entries to consumers as a Flow of ToolsClothesModel lists.
 */
package com.elrino.beauty_full.common.clothes.data.repository

import com.elrino.beauty_full.common.clothes.model.clothes.ToolsClothesModel
import kotlinx.coroutines.flow.Flow

interface IDataUiRepo {
    fun getDataStyleFromRemote(): Flow<List<ToolsClothesModel>>
}
