/*
 * Holds fetched style categories: an adapter list and an untouched original list.
 */
package app.ui.action

import com.elrino.facemagic.model.styleTools.ToolsClothesModel

data class BeautyDataState(
    val beautyFormatToAdapterState: List<ToolsClothesModel> = emptyList(),
    val beautyDataOriginState: List<ToolsClothesModel> = emptyList()
)
