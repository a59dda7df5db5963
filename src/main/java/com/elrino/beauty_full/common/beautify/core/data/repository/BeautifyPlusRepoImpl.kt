/*
 * Supplies beauty style data from a JSON document kept in preferences, loading it from remote
 * config or a bundled raw resource when preferences hold nothing. Both public flows call
 * readJsonFromRaw before parsing, so the stored string is filled on first use and reused
 * afterwards. getDataFromRemote turns the items of the style matching a selected tool into
 * BeautyModel entries and fills blank thumbnails with an image path the caller supplies.
 * getListToolsBeautyModel turns the parsed style names into tool entries, each gated by its own
 * preference switch.
 */
package com.elrino.beauty_full.common.beautify.core.data.repository

import android.content.Context
import app.logging.Logger
import com.elrino.beauty_full.common.beautify.core.data.model.beautifyPlusDto.BeautyStyleDto
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyModel
import com.elrino.beauty_full.common.beautify.core.domain.model.ToolsBeautyModel
import com.elrino.beauty_full.common.beautify.core.domain.repository.BeautifyPlusRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.RemoteConfigRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.SharedPrefRepo
import com.elrino.beauty_full.common.beautify.data.mapper.toBeautifyModel
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BeautifyPlusRepoImpl(
    private val pref: SharedPrefRepo,
    private val gson: Gson,
    private val context: Context, // Context to read from raw folder
    private val remoteConfigRepo: RemoteConfigRepo
) : BeautifyPlusRepo {
    /**
     * isSelected becomes isEdited; every caller here leaves the default, so all tools start
     * unedited.
     */
    private fun createToolModel(
        iconRes: Int,
        titleRes: Int,
        name: String,
        isSelected: Boolean = false
    ) = ToolsBeautyModel(
        thumbResId = iconRes,
        title = titleRes,
        tag = name,
        isEdited = isSelected
    )

    /**
     * Makes sure the style JSON is stored in preferences. When nothing is stored yet,
     * the remote config is fetched; if that fails, the bundled raw resource is read instead.
     */
    private suspend fun readJsonFromRaw() = withContext(Dispatchers.IO) {
        // Any non-empty stored value ends the check, so remote and raw loading happen only while
        // preferences are empty.
        if (pref.beautifyJsonStyle != "") return@withContext
        // Fetch remote config if no json is stored yet
        val fetchSuccess = remoteConfigRepo.fetchRemote()
        // A successful remote fetch returns without touching the raw resource; the caller then
        // parses whatever preferences hold.
        if (fetchSuccess) return@withContext
        // Fetch json from raw

        val inputStream = context.resources.openRawResource(R.raw.elrino_beautify_style)
        // use closes the reader and the underlying stream even if reading throws.
        pref.beautifyJsonStyle = inputStream.bufferedReader().use { it.readText() }
    }

    override suspend fun getDataFromRemote(
        toolsBeautySelected: String,
        imagePathFromBeauty: String
    ): Flow<List<BeautyModel>> = flow {
        // Ensure the JSON is loaded before proceeding
        readJsonFromRaw()

        // The JSON is parsed on every collection; a null styles list becomes empty through
        // orEmpty, which gives an empty emission.
        val remote = gson.fromJson(pref.beautifyJsonStyle, BeautyStyleDto::class.java)
        Logger.logDebug("getDataFromRemote: $remote $toolsBeautySelected $imagePathFromBeauty")
        // Only the last matching style sets the flag, but every match has the same lowercase name,
        // so the flag ends true exactly when the selection is "lips" and at least one style
        // matched.
        val isLip = Ref.BooleanRef()
        val selectedStyles = remote.styles.orEmpty()
            .filter { it.name.lowercase() == toolsBeautySelected }
        selectedStyles
            .forEach {
                isLip.element = it.name.lowercase() == "lips"
            }


            // Emits one list holding the items of all matched styles in JSON order, each mapped
            // with the lip flag.
            return@flow emit(
                selectedStyles
                    .flatMap { beautyStyleCategoryDto ->
                        beautyStyleCategoryDto.items.map {
                            it.toBeautifyModel(isLip.element)
                        }
                    }.map {
                        val thumbCurrent = it.thumbnail
                        var img = it
                        // An item whose thumbnail is "" gets the image path, for example "/a.jpg";
                        // other thumbnails stay as they are.
                        if (thumbCurrent == "") {
                            img = img.copy(thumbnail = imagePathFromBeauty)
                        }
                        return@map img
                    })
        }



    /**
     * Tools appear in the JSON style order; mapNotNull drops unknown names and names whose
     * preference switch is off, and a repeated style name yields a repeated tool.
     */
    override fun getListToolsBeautyModel(): Flow<List<ToolsBeautyModel>> =
        flow {
            // Ensure the JSON is loaded before proceeding
            readJsonFromRaw()

            val remote = gson.fromJson(pref.beautifyJsonStyle, BeautyStyleDto::class.java)
            return@flow emit(
                remote.styles.orEmpty()
                    .mapNotNull { beautyStyleCategoryDto ->
                        when (beautyStyleCategoryDto.name.lowercase()) {
                            "eyes" -> if (pref.eyesBeautify) createToolModel(
                                R.drawable.ic_tool_eyes,
                                R.string.eyes,
                                "eyes"
                            ) else null

                            "skin" -> if (pref.skinBeautify) createToolModel(
                                R.drawable.ic_tool_skin,
                                R.string.skin,
                                "skin"
                            ) else null

                            "lips" -> if (pref.lipsBeautify) createToolModel(
                                R.drawable.ic_tool_lips,
                                R.string.lips,
                                "lips"
                            ) else null

                            "smile" -> if (pref.smileBeautify) createToolModel(
                                R.drawable.ic_tool_smile,
                                R.string.smile,
                                "smile"
                            ) else null

                             "v line" -> if (pref.vlineBeautify) createToolModel(
                                R.drawable.ic_tool_vline,
                                R.string.vline,
                                "v line"
                            ) else null

                            "teeth" -> if (pref.teethBeautify) createToolModel(
                                R.drawable.ic_tool_teeth,
                                R.string.tooth,
                                "teeth"
                            ) else null

                            else -> null
                        }
                    }
            )
        }

}
