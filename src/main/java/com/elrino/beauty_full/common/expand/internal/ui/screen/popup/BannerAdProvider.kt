/*
 * Turns the banner spec that a splash activity reports through getAdPreloadState into a
 * BannerAdHelper, or into null when the spec is NoBanner. The kind of params is chosen by how many
 * ad unit ids the spec carries. One id is wrapped as AdUnitKey.OnlyId inside BannerAdParams, and
 * two ids become DualUnitBannerParams keyed by priority.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.popup

import app.ads2.AdUnitKey
import app.ads.interstitial.AdUnitId
import ads.banner.BannerAdHelper
import ads.banner.BannerAdParams
import ads.banner.DualUnitBannerParams
import app.ads3.BannerAdSpec
import firstopen.splash.SplashActivity2

class BannerAdProvider {
    companion object {
        // Builds a banner helper from the activity's banner spec; null when the spec carries no banner.
        fun getBannerAdHelper(activity: SplashActivity2): BannerAdHelper? {
            // The activity is passed as both of the first two BannerAdHelper constructor arguments
            // in each branch.
            return when (val spec = activity.getAdPreloadState()) {
                is BannerAdSpec.NoBanner -> null
                is BannerAdSpec.Banner -> {
                    // Any AdUnitId subtype other than single or double throws a plain Throwable,
                    // not an Exception, so a catch (e: Exception) around this call won't stop it.
                    when (val adUnitId = spec.adUnitId) {
                        is AdUnitId.AdUnitIdSingle -> BannerAdHelper(
                            activity, activity, BannerAdParams(
                                AdUnitKey.OnlyId(adUnitId.adUnitId)
                            )
                        )
                        is AdUnitId.AdUnitIdDouble -> BannerAdHelper(
                            activity, activity, DualUnitBannerParams(
                                adUnitIdLowPriority = adUnitId.adUnitIdLowPriority, adUnitIdHighPriority = adUnitId.adUnitIdHighPriority
                            )
                        )
                        else -> throw Throwable("The ad unit id quantity does not match, please check again!")
                    }
                }
            }
        }
    }
}
