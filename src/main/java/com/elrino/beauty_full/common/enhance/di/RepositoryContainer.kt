/*
 * Builds the enhance module's data-layer objects on demand from one application context. Each
 * property is a synchronized lazy value created once per container, and they depend on each other:
 * sharedPref is the base, the remote-config and reward-ad helpers wrap it, and the API repository
 * combines a cached network service with both. The companion functions return these same
 * properties typed as Any, for callers that need a static accessor.
 */
package com.elrino.beauty_full.common.enhance.di

import android.content.Context
import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.enhance.EnhanceRepository
import com.elrino.beauty_full.common.enhance.internal.data.repository.ApiRepository
import com.elrino.beauty_full.common.enhance.internal.data.repository.ApiRepositoryImpl
import com.elrino.beauty_full.common.enhance.internal.data.repository.IRemoteConfigRepo
import com.elrino.beauty_full.common.enhance.internal.data.repository.RemoteConfigRepoImpl
import com.elrino.beauty_full.common.enhance.utils.RewardAdUtils
import com.elrino.beauty_full.common.enhance.utils.pref.SharedPref

class RepositoryContainer(private val appContext: Context) {

    val apiRepository: ApiRepository by lazy {
        // Reuse the cached service instance, creating it on first use
        val repository = ServiceFactory.serviceInstances.computeIfAbsent(EnhanceRepository::class.java) {
            ServiceFactory.createInstance(EnhanceRepository::class.java)
        } as EnhanceRepository
        // Reading remoteConfigRepo and sharedPref here initializes them first, so the order of the
        // declarations below does not matter.
        ApiRepositoryImpl(
            repository,
            remoteConfigRepo,
            sharedPref,
        )
    }

    val remoteConfigRepo: IRemoteConfigRepo by lazy {
        RemoteConfigRepoImpl(sharedPref)
    }

    val rewardAdUtils: RewardAdUtils by lazy {
        RewardAdUtils(sharedPref)
    }

    val sharedPref: SharedPref by lazy {
        SharedPref(appContext)
    }

    /**
     * Each function reads the given container's lazy property, so it creates the object on first
     * call and returns the same one afterwards.
     */
    companion object {
        /** The lazies of this container, as the shared lambda classes of enhance/di/lambdas reach them. */
        @JvmStatic
        fun createApiRepository(container: RepositoryContainer): Any = container.apiRepository

        @JvmStatic
        fun createRemoteConfigRepo(container: RepositoryContainer): Any = container.remoteConfigRepo

        @JvmStatic
        fun createRewardAdUtils(container: RepositoryContainer): Any = container.rewardAdUtils

        @JvmStatic
        fun createSharedPref(container: RepositoryContainer): Any = container.sharedPref
    }
}
