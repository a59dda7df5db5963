package com.elrino.beauty_full.common.beautify.core.domain.repository

import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyModel
import com.elrino.beauty_full.common.beautify.core.domain.model.ToolsBeautyModel
import u3.OoOOOo_2

interface BeautifyPlusRepo {

    fun getListToolsBeautyModel(): OoOOOo_2<List<ToolsBeautyModel>>
    /**
     * Suspends, unlike getListToolsBeautyModel, so call it from a coroutine.
     */
    suspend fun getDataFromRemote(beautyType: String, language: String): OoOOOo_2<List<BeautyModel>>
}
