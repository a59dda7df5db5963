package app.data.repository

import Q0.o0OOo_2

/**
 * Single entry point, implemented by SharedPrefRemoteConfig to copy config values into
 * preferences.
 */
interface RemoteConfigSetup {
    fun setupValueAdsRemote(remoteConfig: o0OOo_2)
}
