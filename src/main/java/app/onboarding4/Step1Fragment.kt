/*
 * Onboarding page that uses the first layoutSegments entry of its config as layout.
 */
package app.onboarding4

import app.config2.OnboardingConfig

class Step1Fragment : OnboardingFragment() {
    override val layoutId: Int
        get() = ((config.value as OnboardingConfig.OnboardingItem.OnboardingContent).layoutSegments[0] as Number).toInt()
}
