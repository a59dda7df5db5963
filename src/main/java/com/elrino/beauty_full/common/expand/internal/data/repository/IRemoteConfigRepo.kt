package com.elrino.beauty_full.common.expand.internal.data.repository

import Q0.o0OOo_2
import kotlinx.coroutines.flow.MutableSharedFlow

interface IRemoteConfigRepo {
    val fetchRemoteCompleted: MutableSharedFlow<Boolean>
    fun setupValueAdsRemote(remoteConfig: o0OOo_2)
    /**
     * Suspends until the fetch ends; true only on success.
     */
    suspend fun reFetchRemote(): Boolean
}
