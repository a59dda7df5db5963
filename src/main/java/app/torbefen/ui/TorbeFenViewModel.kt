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
import app.logging.Ooo0000o_2
import app.data.repository.BeautyStyleStore

class TorbeFenViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val sharedRepository: BeautyStyleStore,
    private val aiRepository: FaceBeautyRepository
) : ViewModel() {

    private val listStyleKey = "keyListStyle"

    private val selectedTool: String? = savedStateHandle["tools_beauty_selected"]
    val generatedImagePath: String? = savedStateHandle["image_path_was_gen"]
    /**
     * The default AppModule() applies only when nothing is saved under listStyleKey; a saved list
     * survives recreation.
     */
    private val styleListState = savedStateHandle.getStateFlow(listStyleKey, AppModule())

    /**
     * Starts as an empty string when no generated path was passed.
     */
    private val thumbnailState = MutableStateFlow(generatedImagePath ?: "")
    val thumbnailFlow = thumbnailState.asStateFlow()

    private val selectedState = MutableStateFlow<BeautyModel?>(null)
    val selectedFlow = selectedState.asStateFlow()

    var selectedIndex = -1

    init {
        viewModelScope.launch(Dispatchers.Default) {
            val selectedStyle = selectedTool ?: ""
            val styleGenPath = generatedImagePath ?: ""
            // A missing or unknown tool id gives no style, so the list falls back to empty.
            val styleBeauty = sharedRepository.stylesById[selectedStyle]
            // Case-insensitive, so "Lips" or "LIPS" also count as lips.
            val isLipsBeauty = styleBeauty?.name?.lowercase() == "lips"
            // Items without a thumbnail fall back to the generated image
            val listStyleState = sharedRepository.stylesById[selectedStyle]?.items?.map {
                val blurThum = if (it.thumbnail.isEmpty()) it.copy(thumbnail = styleGenPath) else it
                blurThum.toBeautyModel(isLipsBeauty)
            } ?: emptyList()

            // Seed only when nothing is saved, so a restored list is not overwritten on
            // recreation.
            if (styleListState.value.list.isNullOrEmpty()) {
                Ooo0000o_2.Ooo0000o.OoO0o("init listStyle: $listStyleState")
                updateListStyle(AppModule(list = listStyleState))
            }
        }
    }

    private fun updateListStyle(style: AppModule) {
        savedStateHandle[listStyleKey] = style
    }
}
