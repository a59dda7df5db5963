package ads

import ads.remote.config.RemoteConfig2

/** The ad switches of the first-open remote config. */
object AdsFlags {
    val config: RemoteConfig2 get() = RemoteConfig2
}
