package onboarding3

/** The template-2 full-screen ad page under the name its helpers use. */
typealias OnboardingAdFullScreenFragment = VslTemplate2OnboardingAdFullScreenFragment
