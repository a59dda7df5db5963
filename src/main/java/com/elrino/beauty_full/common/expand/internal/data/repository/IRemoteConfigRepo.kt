/*
 * Defines the remote config contract: refetch on demand, copy fetched values into settings, and
 * publish a completion signal.
 */
package com.elrino.beauty_full.common.expand.internal.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableSharedFlow

interface IRemoteConfigRepo {
    val fetchRemoteCompleted: MutableSharedFlow<Boolean>
    fun setupValueAdsRemote(remoteConfig: FirebaseRemoteConfig)
    suspend fun reFetchRemote(): Boolean
}
