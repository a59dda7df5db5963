package app.onboarding5

/** The template-3 full-screen ad page under the name its helpers use. */
typealias OnboardingAdFullScreenFragment = VslTemplate3OnboardingAdFullScreenFragment
