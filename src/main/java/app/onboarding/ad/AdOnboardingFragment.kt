package app.onboarding.ad

/**
 * Onboarding page 3: the full-screen native ad page.
 */
class AdOnboardingFragment : VslTemplate4Onboarding3BaseFragment()
