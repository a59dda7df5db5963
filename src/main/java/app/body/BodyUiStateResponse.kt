/*
 * Pairs the body screen's load state with its result image path.
 */
package app.body

import app.ui.action.ResourceState

data class BodyUiStateResponse(
    val uiState: ResourceState<Boolean>?,
    val imageResult: String,
)
