/*
 * Holds the splash, language, onboarding and system settings of template 4 and checks ad and
 * layout counts when it is built. The public constructor takes three parts and fills in
 * SystemConfig2(); the four-argument one is private. The init checks run in order and stop at the
 * first failure with an exception, so construction succeeds only for a config that passes them
 * all.
 */
package app.pelletix

import app.config2.LanguageConfig
import app.config2.OnboardingConfig
import app.config2.OnboardingConfig.OnboardingItem
import app.config2.SplashConfig
import app.config2.SystemConfig2
import firstopen.core.TemplateConfig

data class VslTemplate4Config private constructor(
    val splashConfig: SplashConfig,
    val languageConfig: LanguageConfig,
    val onboardingConfig: OnboardingConfig,
    val systemConfig: SystemConfig2,
) : TemplateConfig() {

    /** The onboarding part (the name the template-3 ad helpers use). */
    val onboarding: OnboardingConfig get() = onboardingConfig

    /**
     * Always supplies a default SystemConfig2 as the system config.
     */
    constructor(
        splashConfig: SplashConfig,
        languageConfig: LanguageConfig,
        onboardingConfig: OnboardingConfig,
    ) : this(splashConfig, languageConfig, onboardingConfig, SystemConfig2())

    init {
        // A failed require throws IllegalArgumentException with its message. For example, a
        // nativeAd1 with 3 ad units fails here, and nothing after it is checked.
        require(languageConfig.nativeAd1.adUnits.size == 4) {
            "[LanguageConfig] Please ensure to provide a total of 4 ad units for native 1"
        }
        require(languageConfig.nativeAd2.adUnits.size == 4) {
            "[LanguageConfig] Please ensure to provide a total of 4 ad units for native 2"
        }
        // first throws NoSuchElementException when no item is OnboardingContent; the checks below
        // apply to the first such item only.
        val onboarding1 = onboardingConfig.items.first {
            it is OnboardingItem.OnboardingContent
        } as OnboardingItem.OnboardingContent

        require(onboarding1.nativeAd.adUnits.size == 4) {
            "[OnboardingConfig] Please ensure to provide a total of 4 ad units for Onboarding 1"
        }

        require(onboarding1.layoutSegments.size == 5) {
            "[OnboardingConfig] Please ensure to provide a total of 5 layouts for layoutSegments param at Onboarding 1"
        }
        // find returns the first full-screen item or null. requireNotNull turns null into an
        // IllegalArgumentException and narrows the type for the next check.
        val onboardingFullScreenAd = onboardingConfig.items.find {
            it is OnboardingItem.OnboardingAdFullScreen
        }
        requireNotNull(onboardingFullScreenAd) {
            "[OnboardingConfig] Missing FullScreen Onboarding"
        }
        // The fullscreen onboarding must carry exactly 4 ad units
        require(onboardingFullScreenAd.nativeAd.adUnits.size == 4) {
            "[OnboardingConfig] Please ensure to provide at least 4 ad units for fullscreen"
        }
    }
}
