/*
 * Builds the enhance edit screen's ViewModel from the SavedStateHandle the framework supplies plus
 * the API repository, shared preferences and reward ad helper held by DIContainer. Any other
 * requested class throws IllegalArgumentException.
 */
package com.elrino.beauty_full.common.enhance.di

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.elrino.beauty_full.common.enhance.internal.ui.screen.edit.EnhanceEditViewModel

class ViewModelFactory : AbstractSavedStateViewModelFactory() {
    public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        when {
            // Matches when the requested class is EnhanceEditViewModel or one of its supertypes.
            // The new instance is then cast unchecked to T.
            modelClass.isAssignableFrom(EnhanceEditViewModel::class.java) -> {
                return EnhanceEditViewModel(
                    DIContainer.repositoryContainer.apiRepository,
                    handle,
                    DIContainer.repositoryContainer.sharedPref,
                    DIContainer.repositoryContainer.rewardAdUtils
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
