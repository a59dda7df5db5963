/*
 * Immutable screen state holding the ordered list of preview tools.
 */
package preview

import com.elrino.facemagic.model.preview.ToolsAppModel

data class PreviewUiState(
    val tools: List<ToolsAppModel>,
)
