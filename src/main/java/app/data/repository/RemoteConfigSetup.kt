/*
 * Contract for applying values from a given FirebaseRemoteConfig instance.
 */
package app.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface RemoteConfigSetup {
    fun setupValueAdsRemote(remoteConfig: FirebaseRemoteConfig)
}
