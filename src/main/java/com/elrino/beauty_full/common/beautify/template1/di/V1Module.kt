/*
 * Builds the Koin definitions for the template1 beauty feature: one module binds the event
 * tracker, one declares three view models, and a function wraps a caller-supplied config plus a
 * named version string. View model arguments come from get(), so each dependency must be
 * registered in some loaded module, or creation fails.
 */
package com.elrino.beauty_full.common.beautify.template1.di

import com.elrino.beauty_full.common.beautify.core.domain.repository.EventTracker
import com.elrino.beauty_full.common.beautify.template1.config.module.BeautyModuleConfigV1
import com.elrino.beauty_full.common.beautify.template1.data.source.firebase.EventTrackerImplV1
import com.elrino.beauty_full.common.beautify.template1.ui.beauty.BeautyViewModelV1
import com.elrino.beauty_full.common.beautify.template1.ui.edit.BeautyEditViewmodelV1
import com.elrino.beauty_full.common.beautify.template1.ui.photo.BeautifySelectPhotoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val v1RepositoryModule = module { registerRepositories() }

val v1ViewModelModule = module { registerViewModels() }

private fun Module.registerViewModels() {
    // Each get() resolves by the constructor's parameter types, so all six types need definitions.
    viewModel { BeautyViewModelV1(get(), get(), get(), get(), get(), get()) }
    viewModel { BeautyEditViewmodelV1(get(), get(), get(), get(), get(), get()) }
    viewModel { BeautifySelectPhotoViewModel(get()) }
}

fun v1ModuleConfig(moduleConfig: BeautyModuleConfigV1) = module {
    // The passed instance is a singleton, so every resolution returns that same object.
    single { moduleConfig }
    // Resolving this String requires the named("current_version") qualifier.
    single(named("current_version")) { "1.1.0" }
}

private fun Module.registerRepositories() {
    // Each request builds a new EventTrackerImplV1, exposed under the EventTracker type through
    // bind.
    factoryOf(::EventTrackerImplV1) bind EventTracker::class
}

/** The "current_version" definition of v1ModuleConfig: the module's version string. */
@Suppress("UNUSED_PARAMETER")
fun provideVersion(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): String = "1.1.0"
