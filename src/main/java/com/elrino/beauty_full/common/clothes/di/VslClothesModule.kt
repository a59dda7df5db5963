/*
 * Builds the clothes feature's object graph from an Application, creating each dependency on first
 * access and reusing it afterwards. Properties pull in the ones they depend on, so reading dataUi
 * first also creates sharePref, gson, convertExt and mapper. The AI repository is cached in
 * ServiceFactory's shared map instead of this module, so every module instance gets the same
 * repository once it exists.
 */
package com.elrino.beauty_full.common.clothes.di

import android.app.Application
import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.clothes.ClothesRepository
import com.elrino.beauty_full.common.clothes.data.pref.SharePref
import com.elrino.beauty_full.common.clothes.data.repository.IDataUiRepo
import com.elrino.beauty_full.common.clothes.data.repository.IRemoteConfigRepo
import com.elrino.beauty_full.common.clothes.data.repository.impl.DataUiRepoImpl
import com.elrino.beauty_full.common.clothes.data.repository.impl.RemoteConfigRepoImpl
import com.elrino.beauty_full.common.clothes.extension.ConvertExt
import com.elrino.beauty_full.common.clothes.util.Mapper
import com.google.gson.Gson
import aiservice.AiServiceConfig as ApiKeyHolder
import app.ads6.MediaUriProvider
import app.ads6.RewardAdController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class VslClothesModule(application: Application) : IVslClothesModule {
    override val sharePref: SharePref by lazy {
        SharePref(application)
    }
    override val remoteConfig: IRemoteConfigRepo by lazy {
        RemoteConfigRepoImpl(sharePref)
    }
    override val downloadImageHelper: MediaUriProvider by lazy { MediaUriProvider(application) }

    /**
     * Both branches look up the same cached instance. A stored non-empty key is copied into
     * ApiKeyHolder first, so it is in place before createInstance runs. An empty key leaves
     * ApiKeyHolder.apiKey as it was, and an already cached repository is returned without being
     * rebuilt.
     */
    override val aiServiceRepository: ClothesRepository by lazy {
        if (sharePref.apiKey.isEmpty()) {
            ServiceFactory.serviceInstances.computeIfAbsent(ClothesRepository::class.java) {
                ServiceFactory.createInstance(ClothesRepository::class.java)
            } as ClothesRepository
        } else {
            ApiKeyHolder.apiKey = sharePref.apiKey
            ServiceFactory.serviceInstances.computeIfAbsent(ClothesRepository::class.java) {
                ServiceFactory.createInstance(ClothesRepository::class.java)
            } as ClothesRepository
        }
    }

    override val gson: Gson by lazy {
        createGson()
    }

    override val convertExt: ConvertExt by lazy {
        ConvertExt(gson)
    }

    override val mapper: Mapper by lazy {
        createMapper()
    }

    override val dataUi: IDataUiRepo by lazy {
        DataUiRepoImpl(sharePref, convertExt, mapper)
    }
    override val coroutineScope: CoroutineScope by lazy {
       createCoroutineScope()
    }

    override val rewardAdUtils: RewardAdController by lazy {
        createRewardAdUtils()
    }


    companion object {
        private fun createRewardAdUtils(): RewardAdController {
            return RewardAdController()
        }

        private fun createGson(): Gson {
            return Gson()
        }

        private fun createMapper(): Mapper {
            return Mapper()
        }

        private fun createCoroutineScope(): CoroutineScope {
            // SupervisorJob stops one failing child from cancelling the scope and its siblings;
            // nothing here cancels the job, so the scope lasts as long as the module.
            val selfJob = SupervisorJob()

            // Scope built from a fresh job combined with the shared dispatcher.
            return CoroutineScope(selfJob + Dispatchers.IO)
        }
    }
}
