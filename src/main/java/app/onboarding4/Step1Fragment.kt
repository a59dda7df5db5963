package app.onboarding4

import app.config2.OnboardingConfig

class Step1Fragment : OnboardingFragment() {
    /**
     * Throws unless layoutSegments has a first entry that is a Number.
     */
    override val stepNumber: Int
        get() = ((config.value as OnboardingConfig.Screen.Layout).layoutSegments[0] as Number).toInt()
}
