/*
 * Registers the beautify feature's shared Koin bindings. Remote config, shared preferences, the
 * active module config and reward-ad helpers are singletons, while the repositories are factories.
 * The module config is chosen from a String qualified "current_version", which this module expects
 * the graph to supply along with both versioned configs. FaceBeautyRepository is taken from
 * ServiceFactory's cache instead of being built by Koin.
 */
package com.elrino.beauty_full.common.beautify.core.di

import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.facebeauty.FaceBeautyRepository
import com.elrino.beauty_full.common.beautify.core.config.module.BaseModuleConfig
import com.elrino.beauty_full.common.beautify.core.data.repository.ApiRepoImpl
import com.elrino.beauty_full.common.beautify.core.data.repository.BeautifyPlusRepoImpl
import com.elrino.beauty_full.common.beautify.core.data.repository.FaceBeautifyImpl
import com.elrino.beauty_full.common.beautify.core.data.repository.FaceBeautyRepositoryV2
import com.elrino.beauty_full.common.beautify.core.data.repository.ImageRepositoryImpl
import com.elrino.beauty_full.common.beautify.core.data.source.firebase.RemoteConfigRepoImpl
import com.elrino.beauty_full.common.beautify.core.data.source.sharepref.SharedPref
import com.elrino.beauty_full.common.beautify.core.domain.repository.ApiRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.BeautifyPlusRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.ImageRepository
import com.elrino.beauty_full.common.beautify.core.domain.repository.RemoteConfigRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.SharedPrefRepo
import com.elrino.beauty_full.common.beautify.core.utils.RewardAdUtils
import com.elrino.beauty_full.common.beautify.template1.BeautyApiV1
import com.elrino.beauty_full.common.beautify.template1.config.module.BeautyModuleConfigV1
import com.elrino.beauty_full.common.beautify.template2.config.module.BeautyModuleConfigV2
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val commonModule = module {
    singleOf(::RemoteConfigRepoImpl) { bind<RemoteConfigRepo>() }
    singleOf(::SharedPref) { bind<SharedPrefRepo>() }
    // Picks the module config matching the stored "current_version"
    single<BaseModuleConfig<*, *, *, *, *>> {
        // Any value other than the V1 version selects the V2 config, unknown ones included. Being
        // a single, the choice is fixed at first resolution and later changes to the version are
        // not seen.
        if (get<String>(named("current_version")) == BeautyApiV1.getVersion()) {
            get<BeautyModuleConfigV1>()
        } else {
            get<BeautyModuleConfigV2>()
        }
    } bind BaseModuleConfig::class
    // Registered without a bind, so it can only be injected as RewardAdUtils itself.
    singleOf(::RewardAdUtils)

    factoryOf(::BeautifyPlusRepoImpl) { bind<BeautifyPlusRepo>() }
    factoryOf(::ImageRepositoryImpl) { bind<ImageRepository>() }

    // Though declared as a factory, the helper returns the instance cached in ServiceFactory, so
    // repeated injections receive that same object.
    factory<FaceBeautyRepository> { provideFaceBeautyRepository() }
    factory<FaceBeautyRepositoryV2> {
        // Registered only under FaceBeautyRepositoryV2, so it cannot be injected as
        // FaceBeautifyImpl. Koin resolves all three arguments by type.
        FaceBeautifyImpl(get(), get(), get())
    }
    factoryOf(::ApiRepoImpl) { bind<ApiRepo>() }
}

// Reuses the instance cached by ServiceFactory, creating it on first use
private fun provideFaceBeautyRepository(): FaceBeautyRepository =
    ServiceFactory.serviceInstances.computeIfAbsent(FaceBeautyRepository::class.java) {
        // Runs only when the class key has no entry yet. The cast below is needed because the
        // cache's values are not typed per key.
        ServiceFactory.createInstance(FaceBeautyRepository::class.java)
    } as FaceBeautyRepository
