/*
 * Registers a Koin module body that supplies view models for the app's screens and one shared ads
 * manager. Each viewModel block builds its class by resolving constructor arguments with get(), so
 * every argument type needs a definition in some loaded module, or resolution fails when that view
 * model is first requested. The app.enhance2 EnhanceViewModel is the exception, taking its
 * repository from ServiceFactory's cache.
 */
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
 * The Module receiver lets this body run against any module; ModuleHolder applies it inside
 * lazyModule.
 */
internal val AppModuleDefinition2: Module.() -> Unit = {
    viewModel {
        HomeViewModel(
            get(),
            get()
        )
    }

    viewModel {
        SettingViewModel(get(), get(), get())
    }

    viewModel {
        ResultViewModel(
            get(),
            get()
        )
    }

    viewModel {
        // The repository is shared through the instance cache of ServiceFactory, not through Koin
        val enhanceRepository = ServiceFactory.serviceInstances
            .computeIfAbsent(EnhanceRepository::class.java) { ServiceFactory.createInstance(EnhanceRepository::class.java) } as EnhanceRepository
        // computeIfAbsent creates the repository only when the class key is absent, so later view
        // models here reuse the cached instance.
        EnhanceViewModel(
            enhanceRepository
        )
    }

    viewModel {
        // The fully qualified name separates this class from the imported app.enhance2
        // EnhanceViewModel, so both are registered under different types.
        app.enhance.viewmodel.EnhanceViewModel(
            get()
        )
    }

    viewModel {
        PickPhotoViewModel(
            get(),
            get()
        )
    }

    viewModel {
        SplashViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        LanguageSettingViewModel(
            get(),
            get(),
        )
    }

    viewModel {
        PreviewViewModel(
            get(),
            get()
        )
    }

    viewModel {
        // Each get() is resolved by the type of the constructor parameter in its position, here
        // five separate lookups.
        ClothesViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        BodyViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        BeautyViewModel(
            get(),
            get(),
            get()
        )
    }

    viewModel {
        TorbeFenViewModel(
            get(),
            get(),
            get()
        )
    }

    // The old onboarding screen's view model and ad placements
    viewModel {
        onboarding.OnboardingViewModel(get())
    }

    single {
        // single gives one AdsManager for the Koin container, created on first request and then
        // reused, unlike the view models above.
        ads.AdsManager()
    }
}
