/*
 * Builds AdConfig objects for onboarding native ad preloading from the VslTemplate4Config held by
 * SplashDebugLogger and from remote config flags. buildPreloadConfig maps each full-screen preload
 * key to one ad unit id of the full-screen onboarding item. resolveFullScreenConfig uses it to
 * pick a high-floor key, first by preload state and then by loading state, and pairs that key with
 * the all-price unit. buildConfigForKey does the same key-to-unit mapping for the first onboarding
 * item, and buildContentByIndex turns a caller's id list into a config. Every method reads the
 * template config on each call and keeps no state.
 */
package ads.preload

import ads.nativelfo.preload.NativeLFOPreloadConfigs
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2
import adconfig.AdConfig
import android.util.Log
import app.ads.interstitial.AdUnitId
import app.ads.preload.ExpandUiConfigFactory
import app.config2.OnboardingConfig.OnboardingItem.OnboardingAdFullScreen
import app.nativeadpreload.NativeAdPreloadManager
import app.prefs.remote.AdLayoutType
import app.pelletix.SplashDebugLogger
import app.pelletix.VslTemplate4Config

/**
 * 广告配置构建。
 */
object PreloadConfigs {

    /**
     * 解析 FullScreen OB 使用的广告配置，处理三级 fallback。
     */
    fun resolveFullScreenConfig(): AdConfig {
        // Stays null when no high-floor key is either preloaded or loading; only then is the
        // isOnb3NativeHighShown branch below considered.
        var highConfig: AdConfig? = null
        // Keys are checked from highest floor to lowest, so a ready 2FLOOR wins over a ready
        // 2FLOOR_1 even if both exist.
        if (NativeOBUtils.hasPreloadKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")) {
            highConfig = buildPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
        } else if (NativeOBUtils.hasPreloadKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")) {
            highConfig = buildPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
        } else if (NativeOBUtils.hasPreloadKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")) {
            highConfig = buildPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
        } else {
            // fallback to currently loading keys (中间层：高/中/低价KEY的"加载中"状态)
            val manager = NativeAdPreloadManager.getInstance()

            // Reached only when no high-floor key has a finished preload; the same priority order
            // is applied to keys still loading.
            if (manager.isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")) {
                highConfig = buildPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            } else if (manager.isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")) {
                highConfig = buildPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
            } else if (manager.isLoading("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")) {
                Log.d(
                    "NativeAd",
                    "KEY[PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2] getLoadingAd2FloorOB3Config"
                )
                highConfig = buildPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
            }
        }

        // 所有 FullScreen KEY 全面 fallback（底层 KEY）
        val allPriceConfig = buildPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")

        // buildPreloadConfig always wraps its id in AdUnitIdSingle, so the casts below hold for
        // any config it returns.
        var finalAdUnitIds: AdUnitId = allPriceConfig.adUnitId
        if (highConfig != null) {
            // Example: 2FLOOR_1 is preloaded and isOnb3NativeShown is true, giving
            // AdUnitIdDouble(adUnitIds[1], adUnitIds[3]), high unit first and all-price unit
            // second; with the flag false only adUnitIds[1] is used.
            finalAdUnitIds = if (AdConfigs.remoteConfig.isOnb3NativeShown()) {
                AdUnitId.AdUnitIdDouble(
                    (highConfig.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                    (finalAdUnitIds as AdUnitId.AdUnitIdSingle).adUnitId
                )
            } else {
                highConfig.adUnitId
            }
        } else if (AdConfigs.remoteConfig.isOnb3NativeHighShown()) {
            // With nothing preloaded or loading, the top 2FLOOR unit (adUnitIds[0]) is still
            // paired ahead of the all-price unit when the high flag is on; otherwise the all-price
            // unit stays alone.
            val form = buildPreloadConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            finalAdUnitIds = AdUnitId.AdUnitIdDouble(
                (form.adUnitId as AdUnitId.AdUnitIdSingle).adUnitId,
                (finalAdUnitIds as AdUnitId.AdUnitIdSingle).adUnitId
            )
        }

        // buildPreloadConfig sets remoteKey to null and takes layoutRes from the same item and
        // layout type for every key, so both fall-back sides give the same values.
        val remoteKey = highConfig?.remoteKey ?: allPriceConfig.remoteKey
        val layoutRes = highConfig?.layoutRes ?: allPriceConfig.layoutRes

        // isEnable of the result comes only from this check, not from the remote flags read by
        // buildPreloadConfig.
        val isEnabled = NativeOBUtils.isNativeOBEnabled()

        return AdConfig(
            adUnitId = finalAdUnitIds,
            layoutRes = layoutRes,
            remoteKey = remoteKey,
            isEnable = isEnabled
        )
    }

    /**
     * 构建预加载配置。
     */
    fun buildPreloadConfig(preloadKey: String): AdConfig {
        // Throws ClassCastException if the active template is not a VslTemplate4Config, and first
        // throws NoSuchElementException if no OnboardingAdFullScreen item exists.
        val templateConfig = SplashDebugLogger.templateConfig as VslTemplate4Config
        val fullScreenAd = templateConfig.onboardingConfig.items.first { it is OnboardingAdFullScreen } as OnboardingAdFullScreen

        // The remote flag chosen per key goes to isGroup; isEnable of the returned config is
        // always true.
        val (adUnitID, isEnable) = when (preloadKey) {
            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR" -> {
                // Index mapping: 2FLOOR uses id 0, 2FLOOR_1 id 1, 2FLOOR_2 id 2, and any other
                // key, such as ALL_PRICE, id 3, so the item needs at least four ids for all keys.
                Pair(
                    fullScreenAd.nativeAd.adUnitIds[0],
                    AdConfigs.remoteConfig.isOnb3NativeHighShown()
                )
            }

            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1" -> {
                // Both the per-floor flag and EnableAllAdsFlag must be true for this floor.
                Pair(
                    fullScreenAd.nativeAd.adUnitIds[1],
                    with(AdConfigs.remoteConfig) {
                        getBoolean2(
                            RemoteConfig2.Show303Onb3NativeHigh1Flag.instance
                        ) && getBoolean2(
                            RemoteConfig2.EnableAllAdsFlag.instance
                        )
                    }
                )
            }

            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2" -> {
                Pair(
                    fullScreenAd.nativeAd.adUnitIds[2],
                    with(AdConfigs.remoteConfig) {
                        getBoolean2(
                            RemoteConfig2.Show303Onb3NativeHigh2Flag.instance
                        ) && getBoolean2(
                            RemoteConfig2.EnableAllAdsFlag.instance
                        )
                    }
                )
            }

            else -> {
                Pair(
                    fullScreenAd.nativeAd.adUnitIds[3],
                    AdConfigs.remoteConfig.isOnb3NativeShown()
                )
            }
        }

        return AdConfig(
            adUnitId = AdUnitId.AdUnitIdSingle(adUnitID),
            layoutRes = fullScreenAd.nativeAd.getLayoutId(AdLayoutType.LAYOUT_1),
            remoteKey = null,
            isEnable = true,
            key = preloadKey,
            isGroup = isEnable
        )
    }

    /**
     * 构建任意预加载KEY的AdConfig
     */
    fun buildConfigForKey(key: String): AdConfig {
        // Same template cast as buildPreloadConfig, but ads come from the first onboarding item,
        // not the full-screen one.
        val templateConfig = SplashDebugLogger.templateConfig as VslTemplate4Config
        val firstContentAd =
            templateConfig.onboardingConfig.items[0]

        // Keys map to ids 0, 1 and 2; any unlisted key uses the last id, so with four ids the
        // fallback matches index 3. Every branch uses the layout for index 0.
        return when (key) {
            "PRELOAD_KEY_NATIVE_OB1_2FLOOR" ->
                AdConfig(
                    adUnitId = AdUnitId.AdUnitIdSingle(firstContentAd.nativeAd.adUnitIds[0]),
                    layoutRes = NativeOBUtils.getLayoutForIndex(0),
                    remoteKey = null,
                    isEnable = true,
                    key = key,
                    isGroup = with(AdConfigs.remoteConfig) {
                        // isGroup needs both the OB1 high-floor flag and EnableAllAdsFlag.
                        getBoolean2(RemoteConfig2.Show301Onb1NativeHighFlag.instance) && getBoolean2(
                            RemoteConfig2.EnableAllAdsFlag.instance
                        )
                    }
                )

            "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1" ->
                AdConfig(
                    adUnitId = AdUnitId.AdUnitIdSingle(firstContentAd.nativeAd.adUnitIds[1]),
                    layoutRes = NativeOBUtils.getLayoutForIndex(0),
                    remoteKey = null,
                    isEnable = true,
                    key = key,
                    isGroup = with(AdConfigs.remoteConfig) {
                        getBoolean2(RemoteConfig2.Show301Onb1NativeHigh1Flag.instance) && getBoolean2(
                            RemoteConfig2.EnableAllAdsFlag.instance
                        )
                    }
                )

            "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2" ->
                AdConfig(
                    adUnitId = AdUnitId.AdUnitIdSingle(firstContentAd.nativeAd.adUnitIds[2]),
                    layoutRes = NativeOBUtils.getLayoutForIndex(0),
                    remoteKey = null,
                    isEnable = true,
                    key = key,
                    isGroup = with(AdConfigs.remoteConfig) {
                        getBoolean2(RemoteConfig2.Show301Onb1NativeHigh2Flag.instance) && getBoolean2(
                            RemoteConfig2.EnableAllAdsFlag.instance
                        )
                    }
                )

            else ->
                AdConfig(
                    adUnitId = AdUnitId.AdUnitIdSingle(firstContentAd.nativeAd.adUnitIds.last()),
                    layoutRes = NativeOBUtils.getLayoutForIndex(0),
                    remoteKey = null,
                    isEnable = true,
                    key = key,
                    isGroup = AdConfigs.remoteConfig.isOnb1NativeShown()
                )
        }
    }

    /**
     * 从完整 adUnitIds 列表构建 AdConfig
     * 有 LFO2 2FLOOR KEY 时，直接使用 NativeLFOPreloadConfigs 的配置
     */
    fun buildContentByIndex(
        index: Int,
        layoutRes: Int,
        adUnitIds: MutableList<String>
    ): AdConfig {
        // Holds the ad unit ids actually used: the whole list when the high-floor flags allow it,
        // else only the last id.
        val donUseHighFull: List<String>
        val isHighEnable: Boolean
        // Only indices 1 and 3 read remote flags; any other index keeps the whole list with
        // isHighEnable false.
        when (index) {
            1 -> {
                val onb2Config = AdConfigs.remoteConfig
                // Example: ids [a, b, c] with both flags on give AdUnitIdTriple(a, b, c); with
                // either flag off the list is [c] and the result is AdUnitIdSingle(c). On an empty
                // list, last() throws NoSuchElementException here.
                donUseHighFull =
                    if (onb2Config.getBoolean2(RemoteConfig2.Show302Onb2NativeHighFlag.instance)
                        && onb2Config.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)
                    ) {
                        adUnitIds
                    } else {
                        listOf(adUnitIds.last())
                    }

                // Goes to isGroup of the returned config, or to the LFO2 builders when an LFO2 key
                // is active.
                isHighEnable = onb2Config.isOnb2NativeShown()
            }

            3 -> {
                val onb4Config = AdConfigs.remoteConfig
                donUseHighFull =
                    if (onb4Config.getBoolean2(RemoteConfig2.Show304Onb4NativeHighFlag.instance)
                        && onb4Config.getBoolean2(RemoteConfig2.EnableAllAdsFlag.instance)
                    ) {
                        adUnitIds
                    } else {
                        listOf(adUnitIds.last())
                    }

                isHighEnable = onb4Config.isOnb4NativeShown()
            }

            else -> {
                donUseHighFull = adUnitIds

                isHighEnable = false
            }
        }

        // The LFO2 checks run after the id selection above and, when one matches, replace it; the
        // 2FLOOR key is tried before 2FLOOR_1.
        return if (ExpandUiConfigFactory.isLfo2(
                key = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR"
            )
        ) {
            NativeLFOPreloadConfigs.createLfo2Floor(isHighEnable)
        } else if(ExpandUiConfigFactory.isLfo2(
                key = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1"
            )){
            NativeLFOPreloadConfigs.createLfo2Floor1(isHighEnable)
        }else {
            val adUnitIdArr = donUseHighFull.toTypedArray()
            // Only counts 1 to 3 map to matching wrappers; four or more ids fall back to the first
            // one alone.
            val finalAdUnitIds = when (adUnitIdArr.size) {
                // Reached only for an empty list with the flags on, or for an index other than 1
                // or 3.
                0 -> throw Throwable("No ad unit id provided")
                1 -> AdUnitId.AdUnitIdSingle(adUnitIdArr[0])
                2 -> AdUnitId.AdUnitIdDouble(adUnitIdArr[0], adUnitIdArr[1])
                3 -> AdUnitId.AdUnitIdTriple(adUnitIdArr[0], adUnitIdArr[1], adUnitIdArr[2])
                // 其他数量时只取第一个
                else -> AdUnitId.AdUnitIdSingle(adUnitIdArr[0])
            }

            // The key is numbered from one, so index 1 gives PRELOAD_KEY_OB_CONTENT_BY_INDEX_2.
            AdConfig(
                adUnitId = finalAdUnitIds,
                layoutRes = layoutRes,
                remoteKey = null,
                isEnable = true,
                key = "PRELOAD_KEY_OB_CONTENT_BY_INDEX_${index+1}",
                isGroup = isHighEnable
            )
        }
    }
}
