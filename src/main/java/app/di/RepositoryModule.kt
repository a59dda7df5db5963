/*
 * Holds a lazily loaded repository module built by RepositoryModuleDeclaration, plus function
 * classes that create network repositories through ServiceFactory. A separate definition builds
 * PickPhotoViewModel from a RewardFlagStore and a SavedStateHandle.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.reward.RewardFlagStore
import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.bodybeautify.BodyBeautifyRepository
import com.elrino.aigenerate.network.repository.clothes.ClothesRepository
import com.elrino.aigenerate.network.repository.enhance.EnhanceRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.lazyModule
import app.photopicker2.PickPhotoViewModel

object RepositoryModule {

    /**
     * Exposed as a static field for Java callers; lazyModule defers running the declaration until
     * the module is loaded.
     */
    @JvmField
    val repositoryModule = lazyModule(RepositoryModuleDeclaration())

    class ClothesRepositoryFactory : Function1<Class<*>, Any> {
        // The class argument is ignored; the result is a ClothesRepository instance for any input.
        override operator fun invoke(c: Class<*>): Any {
            return ServiceFactory.createInstance(ClothesRepository::class.java)
        }
    }

    class EnhanceRepositoryFactory : Function1<Class<*>, Any> {
        /**
         * As with the clothes factory, the argument is ignored and only EnhanceRepository is
         * created.
         */
        override operator fun invoke(c: Class<*>): Any {
            return ServiceFactory.createInstance(EnhanceRepository::class.java)
        }
    }

    class BodyBeautifyRepositoryFactory : Function1<Class<*>, Any> {
        /**
         * The argument is ignored; only BodyBeautifyRepository is created.
         */
        override operator fun invoke(c: Class<*>): Any {
            return ServiceFactory.createInstance(BodyBeautifyRepository::class.java)
        }
    }

    // ViewModel sử dụng SavedStateHandle
    class PhotoViewModelDefinition(arity: Int) : Lambda<PickPhotoViewModel>(arity),
        Function2<Scope, ParametersHolder, PickPhotoViewModel> {
        /**
         * SavedStateHandle is resolved like any other binding, so this works only in scopes that
         * can supply one.
         */
        override operator fun invoke(scope: Scope, params: ParametersHolder): PickPhotoViewModel {
            return PickPhotoViewModel(
                sharedPref = scope.get(
                    qualifier = null as Qualifier?,
                    parameters = null as Function0<ParametersHolder>?,
                    clazz = RewardFlagStore::class
                ),
                saveStateHandler = scope.get(
                    qualifier = null as Qualifier?,
                    parameters = null as Function0<ParametersHolder>?,
                    clazz = SavedStateHandle::class
                )
            )
        }
    }
}
