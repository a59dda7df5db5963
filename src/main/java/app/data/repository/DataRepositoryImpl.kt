/*
 * Supplies app data as cold flows and plain lists. Beauty style categories and tool style
 * categories are read as JSON strings from preferences under fixed keys. When the stored string is
 * empty, a default source is used instead, and the result is parsed with the shared Gson instance.
 * Languages are a fixed list converted to the second language model. Each flow reads preferences
 * again every time it is collected, so nothing is cached here.
 */
package app.data.repository

import app.helper.GsonProvider
import app.helper.EmptyPlaceholder
import app.reward.RewardFlagStore
import com.elrino.facemagic.R
import com.elrino.facemagic.model.beauty.BeautyStyleCategoryDto
import com.elrino.facemagic.model.beauty.BeautyStyleDto
import com.elrino.facemagic.model.language.LanguageModel
import com.elrino.facemagic.model.language.toVslLanguage
import com.elrino.facemagic.model.styleTools.StyleToolsDto
import com.elrino.facemagic.model.styleTools.StylesClothesModel
import com.elrino.facemagic.model.styleTools.ToolsClothesModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import model2.LanguageModel2

class DataRepositoryImpl(
    private val pref: RewardFlagStore,
    private val convertExt: GsonProvider,
    private val mapper: EmptyPlaceholder

) : DataRepository {

    /**
     * The preference read and the parsing run on Dispatchers.Default, and only the default load
     * moves to IO.
     */
    override fun getBeautyStyle(): Flow<List<BeautyStyleCategoryDto>> {
        return flow {
            // The elvis operator treats a stored null the same as an empty string, so both lead to
            // the default loader.
            val storedStyle = pref.prefs.getString("beauty_style", "") ?: ""
            val beautyStyle = if (storedStyle.isEmpty()) {
                // The default loader emits into a nested flow, and first() takes its first
                // emission and cancels the rest. If the loader emits nothing, first() throws, and
                // the error reaches the collector.
                flow { DefaultBeautyStyleLoader().load(this) }
                    .flowOn(Dispatchers.IO).first()
            } else storedStyle
            // Gson returns null for empty input and throws on malformed JSON, so only the empty
            // case reaches the null check below.
            val beautyStyles = convertExt.gson.fromJson(beautyStyle, BeautyStyleDto::class.java)
            if (beautyStyles != null) {
                emit(beautyStyles.styles)
            } else {
                emit(emptyList())
            }
        }.flowOn(
            Dispatchers.Default
        )
    }

    /**
     * Builds seven entries in display order, each with a locale code, a label string resource and
     * a flag drawable.
     */
    override fun getLanguages(): List<LanguageModel2> {
        return listOf(
            LanguageModel(
                "fr",
                R.string.language_flag_fr,
                R.drawable.ic_language_flag_fr
            ),
            LanguageModel(
                "en-US",
                R.string.language_flag_US,
                R.drawable.ic_language_flag_us
            ),
            LanguageModel(
                "hi",
                R.string.language_flag_hi,
                R.drawable.ic_language_flag_hi
            ),
            LanguageModel(
                "es",
                R.string.language_flag_es,
                R.drawable.ic_language_flag_es
            ),
            LanguageModel(
                "zh",
                R.string.language_flag_zh,
                R.drawable.ic_language_flag_zh
            ),
            LanguageModel(
                "pt-PT",
                R.string.language_flag_pt_PT,
                R.drawable.ic_language_flag_pt_pr
            ),
            LanguageModel(
                "ru",
                R.string.language_flag_ru,
                R.drawable.ic_language_flag_ru
            )
        ).map { it.toVslLanguage() }
    }

    /**
     * Unlike getBeautyStyle, this flow has no flowOn, so reading and parsing run in the
     * collector's context.
     */
    override fun getStyleGen(): Flow<List<ToolsClothesModel>> {
        return flow {
            val stylesGen = (pref.prefs.getString("styles_gen", "") ?: "").ifEmpty {
                // Keeps the last value emitted by the default source
                var templates: String? = null
                // collect is used here instead of first(). If the default source emits nothing,
                // templates stays null and the parse below receives an empty string.
                flow { collectDefaultStyle() }
                    .flowOn(Dispatchers.IO).collect { templates = it }
                templates
            }
            val stylesTools = convertExt.gson.fromJson(stylesGen ?: "", StyleToolsDto::class.java)
            // Item ids run from 1 across all categories
            var index = 0
            // For example, categories with 2 and 3 items get ids 1–2 and then 3–5, because index
            // is incremented before use and never reset. A null parse result or a null styles list
            // gives an empty list.
            val stylesSource: List<ToolsClothesModel> = stylesTools?.styles?.map { style ->
                ToolsClothesModel(
                    category = style.category,
                    items = style.items.map { item ->
                        index++
                        StylesClothesModel(
                            index.toString(),
                            item.name,
                            item.thumbnail
                        )
                    })
            } ?: emptyList()
            emit(stylesSource)
        }
    }

}
