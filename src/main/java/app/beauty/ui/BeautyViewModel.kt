/*
 * Holds the beauty screen's image list and origin image path. At creation it runs
 * collectToolsBeautyModels inside a flow on Dispatchers.IO, and ImageListCollector writes each
 * emitted value into imagesState.
 */
package app.beauty.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.BeautyStyleStore
import app.data.repository.collectToolsBeautyModels
import app.helper.DownloadImageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class BeautyViewModel(
    val savedStateHandle: SavedStateHandle,
    val downloadImageHelper: DownloadImageHelper,
    val beautySharedRepository: BeautyStyleStore
) : ViewModel() {

    val imagesState = MutableStateFlow<List<String>>(emptyList())
    val imagesFlow = imagesState.asStateFlow()

    /**
     * This is backed by SavedStateHandle, so the set call in ImagePathResultListener updates this
     * flow. It starts as an empty string.
     */
    val imageOriginPathFlow = savedStateHandle.getStateFlow("KEY_BUNDLE_PATH_IMAGE_ORIGIN", "")

    init {
        viewModelScope.launch {
            // flowOn moves only the upstream builder to IO, so the collection and the state write
            // stay on the dispatcher of viewModelScope.
            flow { collectToolsBeautyModels(beautySharedRepository) }
                .flowOn(Dispatchers.IO)
                .collect(ImageListCollector(this@BeautyViewModel))
        }
    }
}
