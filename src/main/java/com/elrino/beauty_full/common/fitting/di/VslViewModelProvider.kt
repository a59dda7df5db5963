/*
 * Builds ViewModel factories for four fitting view models, each factory made once when the object
 * is first used and holding one initializer. Each initializer calls a private creator that reads
 * its dependencies from VslFittingModule.container at creation time, so the container must be
 * ready before any view model is requested. createViewModelFactory picks the matching factory from
 * a reified type.
 */
package com.elrino.beauty_full.common.fitting.di

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.ui.collection.VslCollectionViewModel
import com.elrino.beauty_full.common.fitting.ui.edit.VslEditFittingsViewModel
import com.elrino.beauty_full.common.fitting.ui.generation.VslGenerationViewModel
import com.elrino.beauty_full.common.fitting.ui.tutorial.VslUploadTutorialViewModel
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.CreationExtras

object VslViewModelProvider {
    /**
     * Holds a single initializer, so this factory can only create VslCollectionViewModel; asking
     * it for any other class fails inside the factory.
     */
    val collectionViewModelFactory =
        InitializerViewModelFactoryBuilder().apply {
            addInitializer(VslCollectionViewModel::class) {
                createCollectionViewModel(this)
            }
        }.build()

    val tutorialViewModelFactory =
        InitializerViewModelFactoryBuilder().apply {
            addInitializer(VslUploadTutorialViewModel::class) {
                createTutorialViewModel(this)
            }
        }.build()

    val generationViewModelFactory =
        InitializerViewModelFactoryBuilder().apply {
            addInitializer(VslGenerationViewModel::class) {
                createGenerationViewModel(this)
            }
        }.build()

    val editViewModelFactory =
        InitializerViewModelFactoryBuilder().apply {
            addInitializer(VslEditFittingsViewModel::class) {
                createEditViewModel(this)
            }
        }.build()

    /**
     * Reads the container on each call rather than caching, so every new view model gets whatever
     * the container holds at that moment.
     */
    private fun createCollectionViewModel(scope: CreationExtras): VslCollectionViewModel {
        return VslCollectionViewModel(
            styleRepository = VslFittingModule.container.styleRepository,
            fittingPref = VslFittingModule.container.fittingPref
        )
    }

    private fun createTutorialViewModel(scope: CreationExtras): VslUploadTutorialViewModel {
        return VslUploadTutorialViewModel(
            fittingPref = VslFittingModule.container.fittingPref,
        )
    }

    private fun createGenerationViewModel(scope: CreationExtras): VslGenerationViewModel {
        val module = VslFittingModule
        return VslGenerationViewModel(
            context = module.container.applicationContext,
            styleRepository = module.container.styleRepository,
            fileRepository = module.container.fileRepository,
            fittingRepository = module.container.fittingRepository,
        )
    }

    private fun createEditViewModel(scope: CreationExtras): VslEditFittingsViewModel {
        val module = VslFittingModule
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
     * Inlined with a reified type so T's class is known at the call site. The when compares
     * classes exactly, so a subclass of a listed view model throws. For example,
     * createViewModelFactory<VslGenerationViewModel>() returns generationViewModelFactory.
     */
    inline fun <reified T : ViewModel> createViewModelFactory(): ViewModelProvider.Factory =
        when (T::class) {
            VslCollectionViewModel::class -> collectionViewModelFactory
            VslUploadTutorialViewModel::class -> tutorialViewModelFactory
            VslGenerationViewModel::class -> generationViewModelFactory
            VslEditFittingsViewModel::class -> editViewModelFactory
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${T::class.java.name}")
        }
}
