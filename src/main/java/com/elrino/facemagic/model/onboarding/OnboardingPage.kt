/*
 * Lint-only IntDef that limits annotated Ints to the four onboarding page constants; SOURCE
 * retention keeps nothing at runtime.
 */
package com.elrino.facemagic.model.onboarding

import androidx.annotation.IntDef

@IntDef(
    ONBOARDING_PAGE_0,
    ONBOARDING_PAGE_1,
    ONBOARDING_PAGE_2_AD_FULL_SRC,
    ONBOARDING_PAGE_3,
)
@Retention(AnnotationRetention.SOURCE)
annotation class OnboardingPage
