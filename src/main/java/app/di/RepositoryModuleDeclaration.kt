/*
 * Declares the AI repositories and the photo picker's ViewModel when
 * RepositoryModule.repositoryModule runs this on a Module. Each repository single first looks in
 * ServiceFactory.serviceInstances, keyed by the repository's class, and builds a repository only
 * when none is there. Koin and any other reader of that cache therefore get the same object.
 */
package app.di

import app.photopicker2.PickPhotoViewModel
import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.bodybeautify.BodyBeautifyRepository
import com.elrino.aigenerate.network.repository.clothes.ClothesRepository
import com.elrino.aigenerate.network.repository.enhance.EnhanceRepository
import com.elrino.aigenerate.network.repository.facebeauty.FaceBeautyRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * The declarations of RepositoryModule.repositoryModule: the AI repositories, shared through the
 * instance cache of ServiceFactory, and the photo picker's ViewModel.
 */
class RepositoryModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<ClothesRepository> {
            // computeIfAbsent passes the class key as it, and the result is cast back to the
            // repository type.
            ServiceFactory.serviceInstances.computeIfAbsent(ClothesRepository::class.java) {
                RepositoryModule.ClothesRepositoryFactory()(it)
            } as ClothesRepository
        }
        module.single<EnhanceRepository> {
            ServiceFactory.serviceInstances.computeIfAbsent(EnhanceRepository::class.java) {
                RepositoryModule.EnhanceRepositoryFactory()(it)
            } as EnhanceRepository
        }
        module.single<BodyBeautifyRepository> {
            ServiceFactory.serviceInstances.computeIfAbsent(BodyBeautifyRepository::class.java) {
                RepositoryModule.BodyBeautifyRepositoryFactory()(it)
            } as BodyBeautifyRepository
        }
        module.single<FaceBeautyRepository> {
            ServiceFactory.serviceInstances.computeIfAbsent(FaceBeautyRepository::class.java) {
                // Unlike the three above, this one is built by ServiceFactory.createInstance
                // directly, not by a RepositoryModule factory.
                ServiceFactory.createInstance(FaceBeautyRepository::class.java)
            } as FaceBeautyRepository
        }
        // A viewModel declaration gives each ViewModel owner its own instance, unlike the singles
        // above.
        module.viewModel<PickPhotoViewModel> { RepositoryModule.PhotoViewModelDefinition(2)(this, it) }
    }
}
