package app.di

import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import app.beauty.ui.BeautyViewModel
import home.HomeViewModel
import app.enhance2.EnhanceViewModel
import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.enhance.EnhanceRepository
import app.photopicker2.PickPhotoViewModel
import settings.SettingViewModel
import result.ResultViewModel
import splash.SplashViewModel
import app.languagesetting.LanguageSettingViewModel
import preview.PreviewViewModel
import app.ui.action.ClothesViewModel
import app.body.BodyViewModel
import app.torbefen.ui.TorbeFenViewModel

/**
 * Each viewModel block builds a new instance for its owner; get() resolves parameters by type.
 */
internal val AppModuleDefinition2: Module.() -> Unit = {
    viewModel {
        HomeViewModel(
            savedStateHandle = get(),
            rewardFlagStore = get()
        )
    }

    viewModel {
        SettingViewModel()
    }

    viewModel {
        ResultViewModel(
            savedStateHandle = get()
        )
    }

    viewModel {
        // The repository is shared through the instance cache of ServiceFactory, not through Koin
        val enhanceRepository = ServiceFactory.serviceInstances
            .computeIfAbsent(EnhanceRepository::class.java) { EnhanceRepository() } as EnhanceRepository
        // The cast throws ClassCastException if serviceInstances already holds another type under
        // this key.
        EnhanceViewModel(
            enhanceRepository = enhanceRepository
        )
    }

    viewModel {
        // Fully qualified because app.enhance2.EnhanceViewModel is imported under the same simple
        // name; Koin keys the two by class.
        app.enhance.viewmodel.EnhanceViewModel(
            get()
        )
    }

    viewModel {
        PickPhotoViewModel(
            pickPhotoInteractor = get()
        )
    }

    viewModel {
        // The unnamed first argument is resolved by its parameter type like the rest.
        SplashViewModel(
            get(),
            dataRepository = get()
        )
    }

    viewModel {
        LanguageSettingViewModel(
            savedState = get(),
            analyticsService = get(),
            logger = get(),
        )
    }

    viewModel {
        PreviewViewModel(
            analyticsService = get(),
            aiProcessingService = get()
        )
    }

    viewModel {
        ClothesViewModel(
            analyticsService = get(),
            application = get(),
            dataProcessingService = get()
        )
    }

    viewModel {
        BodyViewModel(
            application = get()
        )
    }

    viewModel {
        BeautyViewModel(
            savedStateHandle = get(),
            downloadHelper = get(),
            beautyStyleStore = get()
        )
    }

    viewModel {
        TorbeFenViewModel(
            application = get()
        )
    }
}
