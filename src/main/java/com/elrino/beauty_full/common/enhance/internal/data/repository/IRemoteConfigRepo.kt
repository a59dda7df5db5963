/*
 * Contract for refetching remote config, storing its values locally, and signalling completed
 * fetches through a shared flow.
 */
package com.elrino.beauty_full.common.enhance.internal.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableSharedFlow

interface IRemoteConfigRepo {
    val fetchRemoteCompleted: MutableSharedFlow<Boolean>

    suspend fun reFetchRemote(): Boolean

    fun setupValueAdsRemote(remoteConfig: FirebaseRemoteConfig)
}
