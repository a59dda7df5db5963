/*
 * Contract for Firebase Remote Config setup and fetching, with a SharedFlow that sends a Boolean
 * fetch-completed signal to its collectors.
 */
package com.elrino.beauty_full.common.beautify.core.domain.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.SharedFlow

interface RemoteConfigRepo {

    suspend fun initRemoteConfig()
    fun setupValueAdsRemote(config: FirebaseRemoteConfig)
    val fetchRemoteCompleted: SharedFlow<Boolean>

    //fetch remote config
    suspend fun fetchRemote(): Boolean

}
