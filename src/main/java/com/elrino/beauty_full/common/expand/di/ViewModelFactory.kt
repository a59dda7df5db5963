/*
 * Builds ExpandEditViewModel from DIContainer's repositories and the framework-supplied
 * SavedStateHandle.
 */
package com.elrino.beauty_full.common.expand.di

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.elrino.beauty_full.common.expand.internal.ui.screen.edit.ExpandEditViewModel

class ViewModelFactory : AbstractSavedStateViewModelFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // isAssignableFrom also matches supertypes. For example, requesting ViewModel::class.java
        // still yields an ExpandEditViewModel.
        if (modelClass.isAssignableFrom(ExpandEditViewModel::class.java)) {
            return ExpandEditViewModel(
                DIContainer.repositoryContainer.apiRepository,
                DIContainer.repositoryContainer.sharedPref,
                DIContainer.repositoryContainer.rewardAdUtils,
                handle
            ) as T
        }
        // Any other requested class fails here.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
