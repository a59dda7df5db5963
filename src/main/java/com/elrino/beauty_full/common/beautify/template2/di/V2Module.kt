/*
 * Declares the Koin definitions for the v2 beautify template. A config module exposes the given
 * BeautyModuleConfigV2 and two named strings. A repository module binds EventTrackerImplV2 as
 * EventTracker. A view-model module builds two view models from dependencies that other loaded
 * modules must define. The register functions add these definitions to a caller's Module.
 */
package com.elrino.beauty_full.common.beautify.template2.di

import androidx.lifecycle.SavedStateHandle

import com.elrino.beauty_full.common.beautify.core.data.source.sharepref.SharedPref
import com.elrino.beauty_full.common.beautify.core.domain.repository.ApiRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.BeautifyPlusRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.EventTracker
import com.elrino.beauty_full.common.beautify.core.domain.repository.ImageRepository
import com.elrino.beauty_full.common.beautify.core.domain.repository.SharedPrefRepo
import com.elrino.beauty_full.common.beautify.core.utils.RewardAdUtils
import com.elrino.beauty_full.common.beautify.template2.config.module.BeautyModuleConfigV2
import com.elrino.beauty_full.common.beautify.template2.data.source.firebase.EventTrackerImplV2
import com.elrino.beauty_full.common.beautify.template2.ui.beautify.BeautyViewModelV2
import com.elrino.beauty_full.common.beautify.template2.ui.edit.BeautyEditViewmodelV2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each call builds a new Module that captures moduleConfig.
 */
fun v2ModuleConfig(moduleConfig: BeautyModuleConfigV2) = module {
    single {
        moduleConfig
    }

    // The same literal is repeated in provideVersion, so editing one leaves the other unchanged.
    single(named("current_version")) { "1.2.0" }

    // As a single, this value is read from uiConfig on first request and then cached.
    single(named("app_link")) {
        moduleConfig.uiConfig.strings.appLink
    }
}

val v2RepositoryModule = module {
    // factory gives a new tracker on every request, and bind makes it resolvable by EventTracker
    // type.
    factory { EventTrackerImplV2() } bind EventTracker::class
}

/** Adds the definitions of v2RepositoryModule to [module]. */
fun registerRepositories(module: Module) {
    // This declares the definition directly on the given module instead of including
    // v2RepositoryModule.
    module.factory { EventTrackerImplV2() } bind EventTracker::class
}

val v2ViewModelModule = module {
    // Each get resolves by type when the view model is created, so a missing definition fails at
    // that point.
    viewModel {
        BeautyEditViewmodelV2(
            get<SavedStateHandle>(),
            get<BeautifyPlusRepo>(),
            get<ApiRepo>(),
            get<SharedPrefRepo>(),
            get<EventTracker>(),
            get<RewardAdUtils>()
        )
    }
    viewModel {
        BeautyViewModelV2(
            get<BeautyModuleConfigV2>(),
            get<SavedStateHandle>(),
            get<BeautifyPlusRepo>(),
            get<EventTracker>(),
            get<ImageRepository>(),
            get<RewardAdUtils>(),
            get<SharedPref>(),
        )
    }
}

/** Adds the definitions of v2ModuleConfig(moduleConfig) to [module]. */
fun registerConfigModule(moduleConfig: BeautyModuleConfigV2, module: Module) {
    module.includes(v2ModuleConfig(moduleConfig))
}

/** Adds the definitions of v2ViewModelModule to [module]. */
fun registerViewModels(module: Module) {
    module.includes(v2ViewModelModule)
}

/** The "current_version" definition of v2ModuleConfig: the module's version string. */
@Suppress("UNUSED_PARAMETER")
fun provideVersion(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): String = "1.2.0"
