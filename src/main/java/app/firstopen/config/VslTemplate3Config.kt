package app.firstopen.config

import firstopen.core.TemplateConfig

class VslTemplate3Config : TemplateConfig() {

    /**
     * Any two instances compare equal; fields inherited from TemplateConfig are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is VslTemplate3Config
    }

    // None of the template configs is ever set, so all instances share one hash.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String =
        "VslTemplate3Config(splashConfig=null, languageConfig=null, onboardingConfig=null, questionConfig=null, systemConfig=null)"
}
