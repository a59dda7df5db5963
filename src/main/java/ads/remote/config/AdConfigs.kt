package ads.remote.config

/**
 * Access point to the first-open remote ad settings (RemoteConfig2), under the names its callers
 * use.
 */
object AdConfigs {
    val remoteConfig: RemoteConfig2 get() = RemoteConfig2
    val remotePrefs: RemoteConfig2 get() = RemoteConfig2
    val instance: RemoteConfig2 @JvmName("instanceValue") get() = RemoteConfig2

    @JvmStatic
    fun getInstance(): RemoteConfig2 = RemoteConfig2

    /** Whether the onboarding step 4 native ad is shown. */
    fun isNativeAdEnabled(): Boolean = RemoteConfig2.isOnb4NativeShown()
}
