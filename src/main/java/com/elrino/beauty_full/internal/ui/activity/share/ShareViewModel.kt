/*
 * Prepares the share screen. On creation it picks an image path from stored preferences and saves
 * it in the SavedStateHandle. It then launches handleImageCoroutine with this instance on
 * viewModelScope. State starts as a default ShareModel and is exposed read-only as imageState.
 */
package com.elrino.beauty_full.internal.ui.activity.share

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appconfig.BaseCommonConfig as CommonConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import utils.mediastore.MediaStoreHelper
import app.share.ShareFlow as ShareSession
import app.share2.handleImageCoroutine
import app.share2.ImageUriLoader
import app.share2.ShareModel
import app.actions.ImagePathStore

internal class ShareViewModel(
    commonConfig: CommonConfig,
    val savedStateHandle: SavedStateHandle,
    val mediaStoreHelper: MediaStoreHelper
) : ViewModel() {
    val _imagesFlow = MutableStateFlow(ShareModel())
    val imageState = _imagesFlow.asStateFlow()

    var shareFlow: ShareSession? = null

    val setupViewRepository: ImageUriLoader? = ImageUriLoader(this)

    init {
        // Prefer the edited image; fall back to the original one when none is stored
        val currentImage =
            ImagePathStore.sharedPrefLazy.value.getString("current_image", "")
                .orEmpty()
                .ifEmpty {
                    ImagePathStore.sharedPrefLazy.value.getString(
                        "original_image",
                        ""
                    ).orEmpty()
                }
        savedStateHandle[SAVED_STATE_IMAGE_PATH] = currentImage

        // Property initializers run before init, so the flows and loader exist, and the path is
        // saved, before the coroutine starts. The coroutine is cancelled when the view model is
        // cleared.
        viewModelScope.launch { handleImageCoroutine(this@ShareViewModel) }
    }
    internal companion object {
        internal const val SAVED_STATE_IMAGE_PATH = "key_image_path"
    }
}
