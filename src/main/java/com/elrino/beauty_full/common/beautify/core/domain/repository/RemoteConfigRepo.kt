package com.elrino.beauty_full.common.beautify.core.domain.repository

import Q0.o0OOo_2
import u3.o0OOoO0o_2

interface RemoteConfigRepo {

    suspend fun initRemoteConfig()
    fun setupValueAdsRemote(config: o0OOo_2)
    /**
     * A readable flag, distinct from the Boolean that fetchRemote returns.
     */
    val fetchRemoteCompleted: o0OOoO0o_2<Boolean>

    //fetch remote config
    suspend fun fetchRemote(): Boolean

}
