package app.data.repository

import com.elrino.facemagic.model.beauty.BeautyStyleCategoryDto
import u3.OoOOOo_2
import u3.oO0O0O_2

interface DataRepository {
    fun getStyleSource(): oO0O0O_2
    /**
     * The list is typed ArrayList<*>, so callers must check or cast each element.
     */
    fun getStyleList(): ArrayList<*>
    fun getBeautyStyleCategories(): OoOOOo_2<List<BeautyStyleCategoryDto>>
}
