/*
 * Holds the enhance screen's origin and enhanced images as bitmap state flows. Each flow is filled
 * by loading a file at a target size inside a coroutine on viewModelScope. The origin path is
 * exposed from saved state under KEY_BUNDLE_PATH_IMAGE_ORIGIN, while originPath is a plain field.
 * setEnhancedImage hands its work to SetImageEnhancedAction, which writes the public backing flow
 * and originPath directly.
 */
package app.enhance.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import app.base2.CoroutineViewModel
import androidx.lifecycle.viewModelScope
import app.helper.BitmapUtil2
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EnhanceViewModel(savedStateHandle: SavedStateHandle) :
    CoroutineViewModel() {
    /**
     * Only SetImageEnhancedAction sets this, and it stores the enhanced image's path. It is not
     * kept in saved state.
     */
    var originPath: String? = null

    /**
     * Mirrors the saved-state value for the key and stays null until that key is set.
     */
    val originPathFlow: StateFlow<String?> = savedStateHandle.getStateFlow(
        "KEY_BUNDLE_PATH_IMAGE_ORIGIN",
        null
    )

    // region <Origin>

    val _originBitmap = MutableStateFlow<Bitmap?>(null)
    val originBitmapFlow = _originBitmap.asStateFlow()

    // endregion <Origin>

    // region <Enhanced>

    val _enhancedBitmap = MutableStateFlow<Bitmap?>(null)
    val enhancedBitmapFlow = _enhancedBitmap.asStateFlow()
    // endregion <Enhanced>

    /**
     * Loads the origin image, scaled to targetSize, into the origin bitmap flow.
     */
    fun setImageOrigin(targetSize: Int, imagePath: String) {
        // Each call launches its own coroutine, so when calls overlap, whichever load finishes
        // last sets the flow.
        viewModelScope.launch {
            _originBitmap.value = BitmapUtil2.loadBitmapFromFile(imagePath, targetSize)
        }
    }

    fun setEnhancedImage(targetSize: Int, imagePath: String) {
        viewModelScope.launch {
            SetImageEnhancedAction(targetSize, imagePath, this@EnhanceViewModel)()
        }
    }

}
