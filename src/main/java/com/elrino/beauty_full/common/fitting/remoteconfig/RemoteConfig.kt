/*
 * Contract for fetching the API key and applying fetched remote values.
 */
package com.elrino.beauty_full.common.fitting.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface RemoteConfig {
    suspend fun refreshApiKey()
    fun sync(config: FirebaseRemoteConfig)
}
