package com.elrino.beauty_full.common.removeobject.internal.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Interface for repository classes responsible for handling remote configuration data.
 * This interface defines contracts for fetching and applying remote configuration values.
 */
interface IRemoteConfigRepo {
    /**
     * Replays the latest value to new collectors; true is emitted only after a successful fetch.
     */
    val fetchRemoteCompleted: MutableSharedFlow<Boolean>

    /**
     * Returns false on failure or timeout instead of throwing.
     */
    suspend fun reFetchRemote(): Boolean

    fun setupValueAdsRemote(remoteConfig: FirebaseRemoteConfig)
}
