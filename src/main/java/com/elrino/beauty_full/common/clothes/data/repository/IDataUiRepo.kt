package com.elrino.beauty_full.common.clothes.data.repository

import com.elrino.beauty_full.common.clothes.model.clothes.ToolsClothesModel
import u3.OoOOOo_2

interface IDataUiRepo {
    /**
     * Style list from remote data, wrapped in OoOOOo_2.
     */
    fun getDataStyleFromRemote(): OoOOOo_2<List<ToolsClothesModel>>
}
