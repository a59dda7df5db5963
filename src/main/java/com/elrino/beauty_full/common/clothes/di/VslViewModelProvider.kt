/*
 * Supplies a ViewModelProvider.Factory that only knows VslClothesViewModel and builds it from the
 * saved-state handle in the creation extras plus dependencies read from VslClothesConfig's
 * container.
 */
package com.elrino.beauty_full.common.clothes.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import com.elrino.beauty_full.common.clothes.ui.editclothes.VslClothesViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

object VslViewModelProvider {
    val Factory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
        addInitializer(VslClothesViewModel::class) { createClothesViewModel(this) }
    }.build()

    /**
     * createSavedStateHandle needs the extras to carry the saved-state registry owner and
     * view-model store owner. Each dataApplication call returns the same object, so all four
     * dependencies come from one container.
     */
    private fun createClothesViewModel(creationExtras: CreationExtras): VslClothesViewModel {
        return VslClothesViewModel(
            savedStateHandle = creationExtras.createSavedStateHandle(),
            dataUiRepo = creationExtras.dataApplication().container.dataUi,
            aiServiceRepository = creationExtras.dataApplication().container.aiServiceRepository,
            rewardAdUtils = creationExtras.dataApplication().container.rewardAdUtils,
            pref = creationExtras.dataApplication().container.sharePref,
        )
    }
}
