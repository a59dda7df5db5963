/*
 * Implements the public API by launching EraseActivity with the source image path and by
 * forwarding a remote config to the module's remote config repository.
 */
package com.elrino.beauty_full.common.removeobject.api

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.app.Activity
import android.content.Intent
import com.elrino.beauty_full.common.removeobject.di.DIContainer
import com.elrino.beauty_full.common.removeobject.internal.ui.screen.EraseActivity

internal class VslModuleRemoveObjectApiImpl : VslModuleRemoveObjectApi {
    
    override fun openSdkRemoveObject(
        context: Activity,
        pathImage: String
    ) {
        val intent = Intent(context, EraseActivity::class.java).apply {
            putExtra("key_bundle_path_image_origin", pathImage)
        }
        context.startActivity(intent)
    }
    
    override fun setupRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        // Reading repositoryContainer builds it from appContext on first use, so this throws if
        // DIContainer.init has not run.
        DIContainer.repositoryContainer.remoteConfigRepo.setupValueAdsRemote(remoteConfig)
    }
}
