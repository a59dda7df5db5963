/*
 * Returns the full-screen ad item stored under ARG_SCREEN_TYPE in the fragment's arguments, and
 * throws IllegalArgumentException when the arguments or the entry are absent.
 */
package onboarding3

import app.config2.OnboardingConfig

internal class OnboardingScreenTypeArg(
    private val fragment: OnboardingAdFullScreenFragment,
) : () -> OnboardingConfig.OnboardingItem.OnboardingAdFullScreen {
    override fun invoke(): OnboardingConfig.OnboardingItem.OnboardingAdFullScreen {
        return fragment.arguments?.getParcelable("ARG_SCREEN_TYPE")
            ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
    }
}
