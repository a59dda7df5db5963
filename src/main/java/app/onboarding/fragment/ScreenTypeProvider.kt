package app.onboarding.fragment

import app.config2.OnboardingConfig.OnboardingItem

/**
 * Reads the onboarding content passed to the fragment in its arguments.
 */
class ScreenTypeProvider(private val fragment: OnboardingBaseFragment) : () -> OnboardingItem.OnboardingContent {

    /**
     * Throws if the arguments are missing or have no content under ARG_SCREEN_TYPE. Set the
     * arguments before first access.
     */
    override fun invoke(): OnboardingItem.OnboardingContent {
        return fragment.arguments?.getParcelable<OnboardingItem.OnboardingContent>(OnboardingBaseFragment.ARG_SCREEN_TYPE)
            ?: throw IllegalArgumentException("No arguments for ${OnboardingBaseFragment.ARG_SCREEN_TYPE}")

    }
}
