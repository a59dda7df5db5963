/*
 * Onboarding page taking its layout from layoutSegments index 2 of screenType.
 */
package onboarding2

class Onboarding13Fragment : OnboardingBaseFragment() {

    override fun getScreenName(): String { return "VslTemplate4Onboarding13Fragment" }
    override val layoutId: Int get() { return screenType.layoutSegments[2] }
}
