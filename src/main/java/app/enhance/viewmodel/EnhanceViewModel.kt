package app.enhance.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import app.base2.CoroutineViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EnhanceViewModel(savedStateHandle: SavedStateHandle) :
    CoroutineViewModel() {
    /**
     * This is a plain field, separate from originPathFlow; SetImageEnhancedAction writes it.
     */
    var originPath: String? = null

    val originPathFlow: StateFlow<String?> = savedStateHandle.OO0OO00O0o(
        null,
        "KEY_BUNDLE_PATH_IMAGE_ORIGIN"
    )

    // region <Origin>

    val _originBitmap = MutableStateFlow<Bitmap?>(null)
    /**
     * A read-only view; writes go through the public _originBitmap.
     */
    val originBitmapFlow = _originBitmap.asStateFlow()

    // endregion <Origin>

    // region <Enhanced>

    val _enhancedBitmap = MutableStateFlow<Bitmap?>(null)
    /**
     * A read-only view; SetImageEnhancedAction writes through _enhancedBitmap.
     */
    val enhancedBitmapFlow = _enhancedBitmap.asStateFlow()
    // endregion <Enhanced>

}
