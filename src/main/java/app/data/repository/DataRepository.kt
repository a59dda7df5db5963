package app.data.repository

import com.elrino.facemagic.model.beauty.BeautyStyleCategoryDto
import com.elrino.facemagic.model.styleTools.ToolsClothesModel
import kotlinx.coroutines.flow.Flow
import model2.LanguageModel2

interface DataRepository {
    fun getStyleGen(): Flow<List<ToolsClothesModel>>
    /**
     * The languages the language screens offer, in display order.
     */
    fun getLanguages(): List<LanguageModel2>
    fun getBeautyStyle(): Flow<List<BeautyStyleCategoryDto>>
}
