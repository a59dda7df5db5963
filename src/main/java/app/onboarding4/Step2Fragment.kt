package app.onboarding4

import app.config2.OnboardingConfig

class Step2Fragment : OnboardingFragment() {
    /**
     * Needs at least two layoutSegments, with the second a Number.
     */
    override val stepNumber: Int
        get() = ((config.value as OnboardingConfig.Screen.Layout).layoutSegments[1] as Number).toInt()
}
