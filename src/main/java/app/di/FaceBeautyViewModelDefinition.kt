/*
 * Koin definition that constructs TorbeFenViewModel from a SavedStateHandle, a BeautyStyleStore
 * and a FaceBeautyRepository, each fetched from the calling scope with no qualifier and no
 * parameters.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.torbefen.ui.TorbeFenViewModel
import app.data.repository.BeautyStyleStore
import com.elrino.aigenerate.network.repository.facebeauty.FaceBeautyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Builds TorbeFenViewModel from three unqualified lookups. SavedStateHandle is resolved like
 * any other dependency, so creation fails wherever the scope cannot supply one.
 */
class FaceBeautyViewModelDefinition : Function2<Scope, ParametersHolder, TorbeFenViewModel> {
    /**
     * The passed parameters are ignored, and the lookups run in argument order, so a missing
     * SavedStateHandle fails before the repositories are resolved.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): TorbeFenViewModel {
        // The BeautyStyleStore handed in as sharedRepository is whatever that type is bound to,
        // for example the store built by ConfigSingleDefinition.
        return TorbeFenViewModel(
            savedStateHandle = scope.get(
                qualifier = null as Qualifier?,
                parameters = null as Function0<ParametersHolder>?,
                clazz = SavedStateHandle::class
            ),
            sharedRepository = scope.get(
                qualifier = null as Qualifier?,
                parameters = null as Function0<ParametersHolder>?,
                clazz = BeautyStyleStore::class
            ),
            aiRepository = scope.get(
                qualifier = null as Qualifier?,
                parameters = null as Function0<ParametersHolder>?,
                clazz = FaceBeautyRepository::class
            )
        )
    }
}
