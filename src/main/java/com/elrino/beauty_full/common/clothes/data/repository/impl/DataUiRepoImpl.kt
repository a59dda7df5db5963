/*
 * Produces the list of clothing styles as a one-shot flow. It first uses the styles JSON saved in
 * preferences and falls back to the bundled raw style file when that is empty. The JSON is parsed
 * with Gson into a StyleToolsDto, and its styles are mapped to ToolsClothesModel.
 */
package com.elrino.beauty_full.common.clothes.data.repository.impl

import com.elrino.beauty_full.common.clothes.R
import com.elrino.beauty_full.common.clothes.VslClothesConfig
import com.elrino.beauty_full.common.clothes.data.pref.SharePref
import com.elrino.beauty_full.common.clothes.data.repository.IDataUiRepo
import com.elrino.beauty_full.common.clothes.extension.ConvertExt
import com.elrino.beauty_full.common.clothes.model.clothes.StyleToolsDto
import com.elrino.beauty_full.common.clothes.model.clothes.ToolsClothesModel
import com.elrino.beauty_full.common.clothes.util.Mapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class DataUiRepoImpl(
    private val pref: SharePref,
    private val convertExt: ConvertExt,
    private val mapper: Mapper,
) : IDataUiRepo {

    // Bundled style JSON, or an empty string when it cannot be read.
    private val defaultStyle: Flow<String>
        get() = flow {
            // Any read failure becomes an empty string, so collectors never get an exception from
            // reading the file, and flowOn moves the resource read onto the IO dispatcher.
            try {
                val res = VslClothesConfig.application.resources.openRawResource(R.raw.style)
                val json = res.bufferedReader(Charsets.UTF_8).use { it.readText() }
                emit(json)
            } catch (e: Exception) {
                emit("")
            }
        }.flowOn(Dispatchers.IO)

    override fun getDataStyleFromRemote(): Flow<List<ToolsClothesModel>> = flow {
        // An empty string means remote config supplied no styles.
        var stylesJson = pref.stylesDataRemote
        if (stylesJson.isEmpty()) {
            // defaultStyle emits exactly once and then completes, so stylesJson ends as the file
            // text or "".
            defaultStyle.collect {
                stylesJson = it
            }
        }
        stylesJson.run {
            // A null parse result or a missing styles field becomes an empty list through ?. and
            // orEmpty.
            convertExt.gson.fromJson(
                this,
                StyleToolsDto::class.java
            )?.styles.orEmpty().let { styles ->
                mapper.mapStylesToStyleModels(styles)
            }
        }.also {
            // Emits one list, then the flow completes.
            emit(it)
        }
    }
}
