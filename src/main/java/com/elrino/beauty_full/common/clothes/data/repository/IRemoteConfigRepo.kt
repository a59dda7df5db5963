/*
 * Declares remote-config setup: initConfigs reports success as a Boolean, and fetchRemoteCompleted
 * broadcasts fetch completion to its collectors.
 */
package com.elrino.beauty_full.common.clothes.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.SharedFlow

interface IRemoteConfigRepo {
    fun initConfigs(): Boolean
    fun setupRemoteConfig(config: FirebaseRemoteConfig)
    val fetchRemoteCompleted: SharedFlow<Boolean>
}
