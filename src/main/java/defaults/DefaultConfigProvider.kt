package defaults

import app.pelletix.SplashDebugLogger

/**
 * Supplies a part of the template config installed by the splash: index 0 gives the onboarding
 * config, any other index the language config.
 */
class DefaultConfigProvider(private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> SplashDebugLogger.config.onboardingConfig
            else -> SplashDebugLogger.config.languageConfig
        }
    }
}
