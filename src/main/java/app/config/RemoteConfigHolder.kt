package app.config

import ads.remote.config.RemoteConfig2

/**
 * First-open switches derived from the remote ad settings.
 */
object RemoteConfigHolder {
    fun getInstance(): RemoteConfigHolder = this

    /**
     * Preloading the next first-open natives while the splash shows: on while ads are enabled.
     */
    val isPreloadEnabled: Boolean
        get() = RemoteConfig2.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)

    /**
     * The "old" splash interstitial (show_102_spl_o_inter) is on, so the paywall placement
     * after it may open.
     */
    fun isAfterInterOldEnabled(): Boolean = RemoteConfig2.getBoolean2(RemoteConfig2.Show102SplOInterFlag.instance)
}
