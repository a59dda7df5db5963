package com.elrino.beauty_full.common.fitting.di

import androidx.lifecycle.Ooo00_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.oO00OO_2
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.ui.collection.VslCollectionViewModel
import com.elrino.beauty_full.common.fitting.ui.edit.VslEditFittingsViewModel
import com.elrino.beauty_full.common.fitting.ui.generation.VslGenerationViewModel
import com.elrino.beauty_full.common.fitting.ui.tutorial.VslUploadTutorialViewModel
import oo0oo.OO0OO00O0o_2
import oo0oo.Ooo0000o_2

/**
 * Holds one prebuilt factory per ViewModel type. All four are created the first time this object
 * is accessed.
 */
object VslViewModelProvider {
    val collectionViewModelFactory =
        OO0OO00O0o_2().apply {
            Ooo0000o(VslCollectionViewModel::class) {
                createCollectionViewModel(this)
            }
        }.OoO0o()

    val tutorialViewModelFactory =
        OO0OO00O0o_2().apply {
            Ooo0000o(VslUploadTutorialViewModel::class) {
                createTutorialViewModel(this)
            }
        }.OoO0o()

    val generationViewModelFactory =
        OO0OO00O0o_2().apply {
            Ooo0000o(VslGenerationViewModel::class) {
                createGenerationViewModel(this)
            }
        }.OoO0o()

    val editViewModelFactory =
        OO0OO00O0o_2().apply {
            Ooo0000o(VslEditFittingsViewModel::class) {
                createEditViewModel(this)
            }
        }.OoO0o()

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
            savedStateHandle = Ooo00_2.Ooo0000o(scope),
            styleRepository = module.container.styleRepository,
            fittingRepository = module.container.fittingRepository,
            fileRepository = module.container.fileRepository,
            fittingPref = module.container.fittingPref,
            vslAdsRewardUtils = module.container.vslAdsRewardUtils,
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
