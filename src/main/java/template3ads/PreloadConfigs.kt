package template3ads

import adconfig.AdConfig
import ads2.OnboardingAdRequests

/** The template-3 onboarding placement under [key] (= ads2.OnboardingAdRequests.getRequest). */
fun preloadConfigOf(key: String): AdConfig = OnboardingAdRequests.getRequest(key)
