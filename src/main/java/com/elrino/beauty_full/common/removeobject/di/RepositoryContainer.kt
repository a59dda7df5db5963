/*
 * Builds the module's repositories and helpers on first use, wiring them to one shared SharedPref.
 * Each property is a synchronized lazy, so each object is created once per container and its
 * dependencies are built when first needed; reading apiRepository, for example, also builds
 * sharedPref and remoteConfigRepo.
 */
package com.elrino.beauty_full.common.removeobject.di

import android.content.Context
import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.removeobject.RemoveObjectRepository
import com.elrino.aigenerate.network.repository.segmentation.SegmentationRepository
import com.elrino.beauty_full.common.removeobject.internal.data.repository.ApiRepository
import com.elrino.beauty_full.common.removeobject.internal.data.repository.IRemoteConfigRepo
import com.elrino.beauty_full.common.removeobject.internal.data.repository.ObjectDetectedRepo
import com.elrino.beauty_full.common.removeobject.internal.data.repository.ObjectDetectedRepoImpl
import com.elrino.beauty_full.common.removeobject.internal.data.repository.RemoteConfigRepoImpl
import com.elrino.beauty_full.common.removeobject.internal.data.repository.RemoveObjectRepoImpl
import com.elrino.beauty_full.common.removeobject.utils.RewardAdUtils
import com.elrino.beauty_full.common.removeobject.utils.pref.SharedPref

class RepositoryContainer(private val appContext: Context) {

    /**
     * The single SharedPref instance handed to remoteConfigRepo, apiRepository and rewardAdUtils.
     */
    val sharedPref: SharedPref by lazy {
        SharedPref(appContext)
    }

    val remoteConfigRepo: IRemoteConfigRepo by lazy {
        RemoteConfigRepoImpl(
            sharedPref = sharedPref
        )
    }

    val objectDetectedRepo: ObjectDetectedRepo by lazy {
        ObjectDetectedRepoImpl()
    }

    val apiRepository: ApiRepository by lazy {
        RemoveObjectRepoImpl(
            sharedPref = sharedPref,
            remoteConfig = remoteConfigRepo,
            segmentationRepository = ServiceFactory.getService<SegmentationRepository>(),
            removeObjectRepository = ServiceFactory.getService<RemoveObjectRepository>()
        )
    }

    val rewardAdUtils: RewardAdUtils by lazy {
        RewardAdUtils(
            pref = sharedPref
        )
    }

    /**
     * Each factory reads one property, forcing its lazy, and returns it typed as Any, so callers
     * must cast the result.
     */
    companion object {
        /** The lazies of this container, as the shared lambda classes (Dialog*Function) reach them. */
        @JvmStatic
        fun createApiRepository(container: RepositoryContainer): Any = container.apiRepository

        @JvmStatic
        fun createRemoteConfigRepo(container: RepositoryContainer): Any = container.remoteConfigRepo

        @JvmStatic
        fun createRewardAdUtils(container: RepositoryContainer): Any = container.rewardAdUtils
    }
}
