package onboarding

import navigation.OnboardingNavigationListener

/**
 * The listener of the onboarding screen now shown; each screen registers its own.
 */
object OnboardingCallbackHolder {
    var onboardingListener: OnboardingNavigationListener? = null
}
