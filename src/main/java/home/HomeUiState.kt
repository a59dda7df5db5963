/*
 * Immutable snapshot of the home screen's banners and categories, both defaulting to empty lists.
 */
package home

import com.elrino.facemagic.model.home.BannerModel
import com.elrino.facemagic.model.home.CategoryModel

data class HomeUiState(
    val banners: List<BannerModel> = emptyList(),
    val categories: List<CategoryModel> = emptyList(),
)
