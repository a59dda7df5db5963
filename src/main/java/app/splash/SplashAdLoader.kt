/*
 * Chooses the splash interstitial ad unit ids from remote config and wraps them in an AdUnitId
 * whose arity matches their count. buildAdConfig takes one of two paths. With
 * SplashInterChangeFlag on and all ads enabled, it uses getSplashInterOId and
 * SplashInterHighOIdKey; otherwise it uses the N-suffixed getters and keys. Each path fills an
 * ordered list and maps its size to Single, Double or Triple. Empty remote strings fall back to
 * entries of SplashDebugLogger's splashConfig.interstitialAd.
 */
package app.splash

import ads.AdsFlags
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2
import app.ads.interstitial.AdUnitId
import app.pelletix.SplashDebugLogger

object SplashAdLoader {
    var adsEnabled: Boolean = false

    /**
     * Example: with the change flag, all ads, Show102SplOInterHighFlag and EnableAllAdsFlag all
     * on, and SplashInterHighOIdKey empty, the list is [interstitialAd[3], getSplashInterOId()],
     * which gives AdUnitIdDouble with the high id first.
     */
    fun buildAdConfig(): AdUnitId {
        return AdConfigs.remoteConfig.run {
            if (getBoolean(RemoteConfig2.SplashInterChangeFlag.instance)) {
                // interstitialAd[1] and interstitialAd[3] are read below only when this flag is on, so fewer
                // than five entries fail here with IllegalArgumentException.
                require(SplashDebugLogger.config.splashConfig.interstitialAd.size == 5) {
                    "[SplashConfig] Please ensure to provide a total of 5 ad units for interstitialAd"
                }
            }
            // With the change flag on but isAllAdsEnabled false, the else path runs instead and
            // takes its change-flag-on branch.
            if (getBoolean(RemoteConfig2.SplashInterChangeFlag.instance) && AdsFlags.config.isAllAdsEnabled) {
                // o1 holds one id unless both the high flag and EnableAllAdsFlag are on, in which
                // case it holds two, so the size-3 case is never reached on this path.
                val o1 =
                    if (!getBoolean(RemoteConfig2.Show102SplOInterHighFlag.instance) || !getBoolean(RemoteConfig2.EnableAllAdsFlag.instance)) {
                        listOf(
                            getSplashInterOId()
                        ).toTypedArray()
                    } else {
                        // An empty remote value falls back to interstitialAd[3], which exists
                        // because the require above has passed.
                        listOf(
                            getString(RemoteConfig2.SplashInterHighOIdKey.instance)
                                .let { it.ifEmpty { SplashDebugLogger.config.splashConfig.interstitialAd[3] } },
                            getSplashInterOId()
                        ).toTypedArray()
                    }

                // More than three ids fall back to a single one
                when (o1.size) {
                    0 -> throw Throwable("No ad unit id provided")
                    2 -> AdUnitId.AdUnitIdDouble(o1[0], o1[1])
                    3 -> AdUnitId.AdUnitIdTriple(o1[0], o1[1], o1[2])
                    else -> AdUnitId.AdUnitIdSingle(o1[0])
                }
            } else {
                // Ids are added in the order high N id, high-1 N id, plain N id, each only when
                // its flags allow.
                val o1 = mutableListOf<String>()
                if (getBoolean(RemoteConfig2.SplashInterChangeFlag.instance)) {
                    if (getBoolean(RemoteConfig2.Show102SplNInterHighFlag.instance) && getBoolean(
                            RemoteConfig2.EnableAllAdsFlag.instance
                        )
                    ) {
                        o1.add(getSplashInterHighNId())
                    }
                    if (getBoolean(RemoteConfig2.Show102SplNInterHigh1Flag.instance) && getBoolean(
                            RemoteConfig2.EnableAllAdsFlag.instance
                        )
                    ) {
                        o1.add(
                            getString(RemoteConfig2.SplashInterHigh1NIdKey.instance).ifEmpty {
                                // Index 1 exists here because this branch runs only with the
                                // change flag on, when the require above checked for five entries.
                                SplashDebugLogger.config.splashConfig.interstitialAd[1]
                            }
                        )
                    }

                } else {
                    // With the change flag off, only the A high flag is checked, yet it adds the
                    // same getSplashInterHighNId as the change-flag-on branch.
                    if (getBoolean(RemoteConfig2.Show102SplAInterHighFlag.instance) && getBoolean(
                            RemoteConfig2.EnableAllAdsFlag.instance
                        )
                    ) {
                        o1.add(getSplashInterHighNId())
                    }
                }

                // Always appended, so the list holds one to three ids. With the change flag off,
                // interstitialAd may be shorter, hence getOrNull; a missing entry yields an empty string.
                getString(RemoteConfig2.SplashInterNIdKey.instance).let { it.ifEmpty { SplashDebugLogger.config.splashConfig.interstitialAd.getOrNull(2) ?: "" } }
                    .apply { o1.add(this) }

                // More than three ids fall back to a single one
                when (o1.size) {
                    // Here o1 holds one to three ids: with the change flag, both high flags and
                    // EnableAllAdsFlag on, the result is AdUnitIdTriple(high, high-1, plain); with
                    // no flags on, only the plain id remains and AdUnitIdSingle is returned.
                    0 -> throw Throwable("No ad unit id provided")
                    2 -> AdUnitId.AdUnitIdDouble(o1[0], o1[1])
                    3 -> AdUnitId.AdUnitIdTriple(o1[0], o1[1], o1[2])
                    else -> AdUnitId.AdUnitIdSingle(o1[0])
                }
            }
        }
    }
}
