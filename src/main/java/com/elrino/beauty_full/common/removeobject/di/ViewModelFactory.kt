/*
 * Builds ViewModels, giving each a SavedStateHandle plus dependencies read from DIContainer's
 * repository container. Only EraseViewModel is supported, and any other requested class throws
 * IllegalArgumentException.
 */
package com.elrino.beauty_full.common.removeobject.di

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.elrino.beauty_full.common.removeobject.internal.ui.screen.EraseViewModel

class ViewModelFactory : AbstractSavedStateViewModelFactory() {
    public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return when {
            // This matches when the requested type is EraseViewModel or one of its supertypes,
            // such as ViewModel itself, so a request for the base type also gets an
            // EraseViewModel.
            modelClass.isAssignableFrom(EraseViewModel::class.java) -> {
                EraseViewModel(
                    DIContainer.repositoryContainer.apiRepository,
                    handle,
                    DIContainer.repositoryContainer.sharedPref,
                    DIContainer.repositoryContainer.rewardAdUtils,
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
