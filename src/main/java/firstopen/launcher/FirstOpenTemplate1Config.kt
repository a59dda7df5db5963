/*
 * Holds the optional splash, language, onboarding and system settings of one first-open template.
 * Equality is value-style over those four fields, and the string form lists each of them.
 */
package firstopen.launcher

import app.config2.LanguageConfig
import app.config2.OnboardingConfig
import app.config2.SplashConfig
import app.config2.SystemConfig2
import firstopen.core.TemplateConfig

class FirstOpenTemplate1Config : TemplateConfig() {
    // The template's four parts; none of the template configs is ever set (as VslTemplate3Config).
    val splashConfig: SplashConfig? = null
    val languageConfig: LanguageConfig? = null
    val onboardingConfig: OnboardingConfig? = null
    val systemConfig: SystemConfig2? = null

    /**
     * Two instances are equal when all four fields match under their own equals. Since every field
     * is fixed to null in this final class, any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirstOpenTemplate1Config) return false

        if (splashConfig != other.splashConfig) return false
        if (languageConfig != other.languageConfig) return false
        if (onboardingConfig != other.onboardingConfig) return false
        if (systemConfig != other.systemConfig) return false

        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "VslFOTemplate1Config(splashConfig=$splashConfig, languageConfig=$languageConfig, onboardingConfig=$onboardingConfig, systemConfig=$systemConfig)"
    }

}
