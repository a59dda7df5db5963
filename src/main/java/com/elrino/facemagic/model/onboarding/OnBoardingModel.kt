/*
 * Onboarding page indices 0 to 3, grouped by the OnboardingPage IntDef.
 */
package com.elrino.facemagic.model.onboarding

const val ONBOARDING_PAGE_0 = 0
const val ONBOARDING_PAGE_1 = 1
const val ONBOARDING_PAGE_2_AD_FULL_SRC = 2
const val ONBOARDING_PAGE_3 = 3
