package com.elrino.beauty_full.common.fitting.di

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as oO00OO_2
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.ui.collection.VslCollectionViewModel
import com.elrino.beauty_full.common.fitting.ui.edit.VslEditFittingsViewModel
import com.elrino.beauty_full.common.fitting.ui.generation.VslGenerationViewModel
import com.elrino.beauty_full.common.fitting.ui.tutorial.VslUploadTutorialViewModel
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder as OO0OO00O0o_2
import androidx.lifecycle.viewmodel.CreationExtras as Ooo0000o_2

/**
 * Holds one prebuilt factory per ViewModel type. All four are created the first time this object
 * is accessed.
 */
object VslViewModelProvider {
    val collectionViewModelFactory =
        OO0OO00O0o_2().apply {
            addInitializer(VslCollectionViewModel::class) {
                createCollectionViewModel(this)
            }
        }.build()

    val tutorialViewModelFactory =
        OO0OO00O0o_2().apply {
            addInitializer(VslUploadTutorialViewModel::class) {
                createTutorialViewModel(this)
            }
        }.build()

    val generationViewModelFactory =
        OO0OO00O0o_2().apply {
            addInitializer(VslGenerationViewModel::class) {
                createGenerationViewModel(this)
            }
        }.build()

    val editViewModelFactory =
        OO0OO00O0o_2().apply {
            addInitializer(VslEditFittingsViewModel::class) {
                createEditViewModel(this)
            }
        }.build()

    /**
     * Reads VslFittingModule.container on every call, so the container must be set before a
     * ViewModel is created, not merely before this object loads.
     */
    private fun createCollectionViewModel(scope: Ooo0000o_2): VslCollectionViewModel {
        return VslCollectionViewModel(
            styleRepository = VslFittingModule.container.styleRepository,
            fittingPref = VslFittingModule.container.fittingPref
        )
    }

    private fun createTutorialViewModel(scope: Ooo0000o_2): VslUploadTutorialViewModel {
        return VslUploadTutorialViewModel(
            fittingPref = VslFittingModule.container.fittingPref,
        )
    }

    private fun createGenerationViewModel(scope: Ooo0000o_2): VslGenerationViewModel {
        val module = VslFittingModule
        return VslGenerationViewModel(
            context = module.container.applicationContext,
            styleRepository = module.container.styleRepository,
            fileRepository = module.container.fileRepository,
            fittingRepository = module.container.fittingRepository,
        )
    }

    private fun createEditViewModel(scope: Ooo0000o_2): VslEditFittingsViewModel {
        val module = VslFittingModule
        // Only the edit ViewModel receives a savedStateHandle, which is built from scope.
        return VslEditFittingsViewModel(
            savedStateHandle = scope.createSavedStateHandle(),
            styleRepository = module.container.styleRepository,
            fittingRepository = module.container.fittingRepository,
            fileRepository = module.container.fileRepository,
            pref = module.container.fittingPref,
            rewardUtils = module.container.vslAdsRewardUtils,
        )
    }

    /**
     * Matches the reified type against the exact class, so a subclass or any other type throws
     * IllegalArgumentException. A new ViewModel needs both a factory above and a branch here.
     */
    inline fun <reified T : ViewModel> createViewModelFactory(): oO00OO_2 =
        when (T::class) {
            VslCollectionViewModel::class -> collectionViewModelFactory
            VslUploadTutorialViewModel::class -> tutorialViewModelFactory
            VslGenerationViewModel::class -> generationViewModelFactory
            VslEditFittingsViewModel::class -> editViewModelFactory
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${T::class.java.name}")
        }
}
