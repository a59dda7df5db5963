package com.elrino.beauty_full.common.removeobject.api

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.app.Activity

/**
 * Public surface of the module, obtained from VslModuleRemoveObjectEntry.getApi.
 */
interface VslModuleRemoveObjectApi {
    /**
     * Mở SDK Remove Object
     * @param context Activity context
     * @param pathImage Đường dẫn ảnh gốc
     */
    fun openSdkRemoveObject(
        context: Activity,
        pathImage: String
    )

    fun setupRemoteConfig(remoteConfig2: FirebaseRemoteConfig)
}
