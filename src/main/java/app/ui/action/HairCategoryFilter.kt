/*
 * Predicate matching models whose category is exactly "Hair" when matchHair is true, and all other
 * categories otherwise.
 */
package app.ui.action

import com.elrino.facemagic.model.styleTools.ToolsClothesModel

class HairCategoryFilter(
    val matchHair: Boolean,
) : (ToolsClothesModel) -> Boolean {
    override fun invoke(styleCategory: ToolsClothesModel): Boolean {
        val hairCategory = "Hair"
        return if (matchHair) styleCategory.category == hairCategory else styleCategory.category != hairCategory
    }
}
