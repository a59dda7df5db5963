/*
 * Sealed load state; the Nothing-typed Loading and Error fit any UiState<T> through covariant T.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes

sealed class UiState<out T> {
    data object Loading : UiState<Nothing>()
    data class Success<T>(val ignoredData: T) : UiState<T>()
    data class Error(val ignoredMessage: String?) : UiState<Nothing>()
}
