/*
 * Builds the preview tool list once, when the view model is constructed, and exposes it as a
 * read-only StateFlow. It also exposes the original image path kept in the saved state handle.
 */
package preview

import androidx.lifecycle.SavedStateHandle
import app.base2.CoroutineViewModel
import app.reward.RewardFlagStore
import com.elrino.facemagic.R
import com.elrino.facemagic.model.preview.ToolsAppModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PreviewViewModel(
    pref: RewardFlagStore,
    savedStateHandle: SavedStateHandle,
) : CoroutineViewModel() {

    /**
     * The list is read only here, so changing the beta preview flag later has no effect until a
     * new view model is created. This flow never emits another value, because the mutable flow
     * behind it is not kept anywhere.
     */
    val toolsState = MutableStateFlow(
        PreviewUiState(
            tools = mutableListOf(
                ToolsAppModel(
                    thumbResId = R.drawable.ic_enhance,
                    title = R.string.enhance,
                    tag = "enhance",
                ),
                ToolsAppModel(
                    thumbResId = R.drawable.ic_body,
                    title = R.string.body,
                    tag = "body",
                ),
                ToolsAppModel(
                    thumbResId = R.drawable.ic_outfits,
                    title = R.string.outfits,
                    tag = "outfits",
                ),
                ToolsAppModel(
                    thumbResId = R.drawable.ic_hair,
                    title = R.string.hairstyles,
                    tag = "hairstyles",
                ),
            ).apply {
                // The beautify tool is only listed while its beta preview is switched on
                if (pref.prefs.getBoolean("beautify_beta_preview", false)) {
                    // Inserting at index 1 makes beautify the second tool. With the flag on, the
                    // order is enhance, beautify, body, outfits, hairstyles. With it off, only the
                    // four other tools remain.
                    add(
                        1, ToolsAppModel(
                            thumbResId = R.drawable.ic_beautify,
                            title = R.string.beautify,
                            tag = "beautify",
                            isInvisibleVip = false
                        )
                    )
                }
            }
        )
    ).asStateFlow()

    /**
     * Holds null until a string is stored under this key, then follows any later update of that
     * key in the saved state handle.
     */
    val pathImageOrigin = savedStateHandle.getStateFlow<String?>("KEY_BUNDLE_PATH_IMAGE_ORIGIN", null)
}
