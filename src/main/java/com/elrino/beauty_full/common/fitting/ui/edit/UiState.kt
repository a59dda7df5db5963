/*
 * Models loading, success-with-data or error-with-message outcomes for a screen's state.
 */
package com.elrino.beauty_full.common.fitting.ui.edit

sealed class UiState<out T>() {
    data class Success<T>(val ignoredData: T) : UiState<T>()
    data class Error(val ignoredMessage: String?) : UiState<Nothing>()
    data object Loading : UiState<Nothing>()
}
