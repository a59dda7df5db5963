package preload

import app.adconfig.AdConfig
import app.adconfig.AdConfigHolder
import app.pelletix.VslTemplate4Config
import app.prefs.remote.AdLayoutType
import app.prefs.remote.RemoteKey
import app.service.AppServiceHolder

/**
 * The native ad layout of a template-2 onboarding page: pages 0, 1 and 3 take the layout type
 * stored under their remote key (a blank, unknown or unreadable value falls back to the key's
 * default); every other page uses LAYOUT_1.
 */
object PreloadIndexes {
    fun indexFor(index: Int): Int {
        val page = (AppServiceHolder.getTemplateConfig() as VslTemplate4Config).onboardingConfig.items[index]
        val key: RemoteKey.ObjectKey<AdLayoutType>? = when (index) {
            0 -> AdConfig.OnboardingLayout1Param
            1 -> AdConfig.OnboardingLayout2Param
            3 -> AdConfig.OnboardingLayout4Param
            else -> null
        }
        val type = if (key == null) AdLayoutType.LAYOUT_1 else runCatching {
            val stored = AdConfigHolder.config.preferences.getString(key.key, key.defaultValue.value)
                ?.takeIf { it.isNotBlank() } ?: key.defaultValue.value
            AdLayoutType.values().firstOrNull { it.value == stored } ?: key.defaultValue
        }.getOrNull() ?: key.defaultValue
        return page.nativeAd.layoutFor(type)
    }
}

/** The template-2 full-screen onboarding ad flags. */
object PreloadFlags {
    /** True when any of the full-screen page's high-floor units is on. */
    fun isFloorPriceEnabled(): Boolean {
        val config = AdConfigHolder.config
        return config.getBoolean(AdConfig.Onboarding3NativeHighFlag) ||
            config.getBoolean(AdConfig.Onboarding3NativeHigh1Flag) ||
            config.getBoolean(AdConfig.Onboarding3NativeHigh2Flag)
    }

    /** The full-screen page's helper reloads its ad while the page's ad may show at all. */
    fun isAutoReloadEnabled(): Boolean =
        isFloorPriceEnabled() || AdConfigHolder.config.getBoolean(AdConfig.Onboarding3NativeFlag)
}
