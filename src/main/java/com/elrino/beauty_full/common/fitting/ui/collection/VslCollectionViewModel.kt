/*
 * Holds the collection screen's state, fills it with the style categories the repository emits,
 * and answers whether the upload tutorial still has to be shown.
 */
package com.elrino.beauty_full.common.fitting.ui.collection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrino.beauty_full.common.fitting.data.local.preference.FittingPref
import com.elrino.beauty_full.common.fitting.repository.StyleRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class VslCollectionViewModel(styleRepository: StyleRepository, private val fittingPref: FittingPref) : ViewModel() {

    private val _uiState = MutableStateFlow(CollectionUiState())
    val uiState: StateFlow<CollectionUiState> = _uiState.asStateFlow()

    init {
        // The repository flow is collected for the view model's lifetime. Each emission replaces
        // only styleCategories and leaves other state fields unchanged.
        styleRepository.getStyleCategories().onEach {
            _uiState.update { uiState ->
                uiState.copy(
                    styleCategories = it
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * True until the preference records that the tutorial was completed.
     */
    fun shouldShowTutorialForUser(): Boolean = !fittingPref.isCompleteShowTutorial()
}
