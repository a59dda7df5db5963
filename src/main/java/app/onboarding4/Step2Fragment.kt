/*
 * Onboarding page using the second layoutSegments entry; fails if fewer than two exist.
 */
package app.onboarding4

import app.config2.OnboardingConfig

class Step2Fragment : OnboardingFragment() {
    override val layoutId: Int
        get() = ((config.value as OnboardingConfig.OnboardingItem.OnboardingContent).layoutSegments[1] as Number).toInt()
}
