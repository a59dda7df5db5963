/*
 * Builds onboarding native ad configurations from two sources. `findPreloadConfig` reads the
 * template's first full-screen onboarding ad item and maps a preload key to one of its four ad ids
 * and a remote flag. `buildContentByIndexConfig` takes ids and a layout from the caller and picks
 * flags by onboarding index. It wraps one to three ids into a single, double or triple ad unit.
 */
package app.preload

import app.ads.interstitial.AdUnitId
import adconfig.AdConfig
import app.adconfig.AdConfigHolder
import app.adconfig.AdConfig as AdRemoteConfig
import app.config2.OnboardingConfig
import app.config2.adContent
import app.prefs.remote.AdLayoutType
import app.service.AppServiceHolder
import app.pelletix.VslTemplate4Config

/**
 * Returns null when the onboarding items hold no full-screen ad. The given key is reused as the
 * result's preload key, so an unknown key gets the index-3 id under its own name.
 */
fun findPreloadConfig(preloadKey: String): AdConfig? {
    val vslConfig = AppServiceHolder.getTemplateConfig() as VslTemplate4Config
    val item = vslConfig.onboardingConfig.items
        .filterIsInstance<OnboardingConfig.OnboardingItem.OnboardingAdFullScreen>()
        .firstOrNull() ?: return null

    // Any other key falls back to the last ad unit id
    val (adUnitId, enabled) = when (preloadKey) {
        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR" -> Pair(
            item.adContent.nativeAdIds[0] as String,
            AdConfigHolder.config.getBoolean(AdRemoteConfig.Onboarding3NativeHighFlag)
        )
        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1" -> Pair(
            item.adContent.nativeAdIds[1] as String,
            AdConfigHolder.config.getBoolean(AdRemoteConfig.Onboarding3NativeHigh1Flag)
        )
        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2" -> Pair(
            item.adContent.nativeAdIds[2] as String,
            AdConfigHolder.config.getBoolean(AdRemoteConfig.Onboarding3NativeHigh2Flag)
        )
        else -> Pair(
            item.adContent.nativeAdIds[3] as String,
            AdConfigHolder.config.getBoolean(AdRemoteConfig.Onboarding3NativeFlag)
        )
    }

    val adUnit = AdUnitId.AdUnitIdSingle(adUnitId)
    // The layout is always `LAYOUT_1`, whatever the remote variant.
    val adLayout = item.adContent.layoutFor(AdLayoutType.LAYOUT_1)
    return AdConfig(adUnit, adLayout, null, true, preloadKey, enabled)
}

/**
 * Index 2 and any index outside 0, 1 and 3 keep all ids with enabled false. Example: index 0, high
 * flag off, ids [a, b, c] gives [c], a single unit and key suffix 1.
 */
fun buildContentByIndexConfig(index: Int, adLayout: Int, adUnitIds: List<String>): AdConfig {
    val gdmConfig = AdConfigHolder.config

    // Without the high-floor flag only the last ad unit id is kept
    val (finalIds, enabled) = when (index) {
        0 -> {
            val isHigh = gdmConfig.getBoolean(AdRemoteConfig.Onboarding1NativeHighFlag)
            // On an empty list, `last()` throws `NoSuchElementException` here, so only the else
            // branch reaches the empty check below.
            val ids = if (isHigh) adUnitIds else listOf(adUnitIds.last())
            Pair(ids, gdmConfig.getBoolean(AdRemoteConfig.Onboarding1NativeFlag))
        }
        1 -> {
            val isHigh = gdmConfig.getBoolean(AdRemoteConfig.Onboarding2NativeHighFlag)
            val ids = if (isHigh) adUnitIds else listOf(adUnitIds.last())
            Pair(ids, gdmConfig.getBoolean(AdRemoteConfig.Onboarding2NativeFlag))
        }
        3 -> {
            val isHigh = gdmConfig.getBoolean(AdRemoteConfig.Onboarding4NativeHighFlag)
            val ids = if (isHigh) adUnitIds else listOf(adUnitIds.last())
            Pair(ids, gdmConfig.getBoolean(AdRemoteConfig.Onboarding4NativeFlag))
        }
        else -> Pair(adUnitIds, false)
    }

    if (finalIds.isEmpty()) {
        throw Throwable("No ad unit id provided")
    }

    // Sizes 1 and 4 or more both become a single unit; with four ids, only the first is used.
    val adUnit = when (finalIds.size) {
        2 -> AdUnitId.AdUnitIdDouble(finalIds[0], finalIds[1])
        3 -> AdUnitId.AdUnitIdTriple(finalIds[0], finalIds[1], finalIds[2])
        else -> AdUnitId.AdUnitIdSingle(finalIds[0])
    }

    // The key suffix is `index + 1`, so index 0 gives `PRELOAD_KEY_OB_CONTENT_BY_INDEX_1`.
    return AdConfig(
        adUnit,
        adLayout,
        null,
        true,
        "PRELOAD_KEY_OB_CONTENT_BY_INDEX_${index + 1}",
        enabled
    )
}
