/*
 * Keeps the beauty-style screen state in SavedStateHandle, where the selected tool id and
 * generated image path are read once at construction. On creation, a background coroutine builds
 * the style list from the shared store's entry for that tool and saves it, unless a list was
 * already saved. Thumbnail and selection are exposed as read-only StateFlows over mutable ones.
 */
package app.torbefen.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrino.aigenerate.network.repository.facebeauty.FaceBeautyRepository
import com.elrino.facemagic.model.beauty.BeautyModel
import com.elrino.facemagic.model.beauty.toBeautyModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging.Logger
import app.ui.action.ResourceState
import app.data.repository.BeautyStyleStore

class TorbeFenViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val sharedRepository: BeautyStyleStore,
    val aiRepository: FaceBeautyRepository
) : ViewModel() {

    private val listStyleKey = "keyListStyle"

    val selectedTool: String? = savedStateHandle["tools_beauty_selected"]
    val generatedImagePath: String? = savedStateHandle["image_path_was_gen"]
    /**
     * Backed by listStyleKey, so each write made in updateListStyle reaches this flow.
     */
    val styleListState = savedStateHandle.getStateFlow(listStyleKey, ListStyle())

    val thumbnailState = MutableStateFlow(generatedImagePath ?: "")
    val thumbnailFlow = thumbnailState.asStateFlow()

    val selectedState = MutableStateFlow<ResourceState<String>?>(null)
    val selectedFlow = selectedState.asStateFlow()

    var selectedIndex = -1

    /**
     * The last generated image, handed back to the beauty editor on apply.
     */
    val resultPath = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch(Dispatchers.Default) {
            val selectedStyle = selectedTool ?: ""
            val styleGenPath = generatedImagePath ?: ""
            val styleBeauty = sharedRepository.stylesById[selectedStyle]
            // The name is compared case-insensitively, so "Lips" or "LIPS" switches the model
            // conversion to lips mode. A missing style gives false.
            val isLipsBeauty = styleBeauty?.name?.lowercase() == "lips"
            // Items without a thumbnail fall back to the generated image
            val listStyleState = sharedRepository.stylesById[selectedStyle]?.items?.map {
                val blurThum = if (it.thumbnail.isEmpty()) it.copy(thumbnail = styleGenPath) else it
                blurThum.toBeautyModel(isLipsBeauty)
            } ?: emptyList()

            // Skipped when a non-empty list was restored from saved state, so a recreated
            // ViewModel keeps the earlier list instead of rebuilding it.
            if (styleListState.value.list.isNullOrEmpty()) {
                Logger.logDebug("init listStyle: $listStyleState")
                updateListStyle(ListStyle(list = listStyleState))
            }
        }
    }

    fun updateListStyle(style: ListStyle) {
        savedStateHandle[listStyleKey] = style
    }
}
