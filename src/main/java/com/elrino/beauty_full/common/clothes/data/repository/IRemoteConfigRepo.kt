package com.elrino.beauty_full.common.clothes.data.repository

import config.RemoteConfig
import u3.o0OOoO0o_2

interface IRemoteConfigRepo {
    /**
     * ClothesRepoImpl uses the result to decide whether to proceed when no key is stored.
     */
    fun initConfigs(): Boolean
    fun setupRemoteConfig(config: RemoteConfig)
    val fetchRemoteCompleted: o0OOoO0o_2<Boolean>
}
