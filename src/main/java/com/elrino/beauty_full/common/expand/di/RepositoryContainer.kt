/*
 * Builds the data-layer objects once each, on first access. All of them share a single SharedPref.
 * Reading apiRepository pulls in remoteConfigRepo and sharedPref as well.
 */
package com.elrino.beauty_full.common.expand.di

import android.content.Context
import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.expand.ExpandRepository
import com.elrino.beauty_full.common.expand.internal.data.repository.ApiRepository
import com.elrino.beauty_full.common.expand.internal.data.repository.ApiRepositoryImpl
import com.elrino.beauty_full.common.expand.internal.data.repository.IRemoteConfigRepo
import com.elrino.beauty_full.common.expand.internal.data.repository.RemoteConfigRepoImpl
import com.elrino.beauty_full.common.expand.utils.RewardAdUtils
import com.elrino.beauty_full.common.expand.utils.pref.SharedPref

class RepositoryContainer(private val appContext: Context) {
    val sharedPref: SharedPref by lazy {
        SharedPref(appContext)
    }
    val remoteConfigRepo: IRemoteConfigRepo by lazy {
        RemoteConfigRepoImpl(
            sharedPref
        )
    }
    /**
     * The cast assumes the cached entry for that key is an ExpandRepository.
     */
    val apiRepository: ApiRepository by lazy {
        // Reuse the cached service instance, creating it on first access
        val repository = ServiceFactory.serviceInstances.computeIfAbsent(ExpandRepository::class.java) {
            ServiceFactory.createInstance(ExpandRepository::class.java)
        } as ExpandRepository
        // The impl receives the same SharedPref instance that remoteConfigRepo already holds, so
        // both read and write the same preferences.
        ApiRepositoryImpl(
            repository,
            remoteConfigRepo,
            sharedPref
        )
    }
    /**
     * Shares the same SharedPref as the repositories.
     */
    val rewardAdUtils: RewardAdUtils by lazy { RewardAdUtils(sharedPref) }
}
