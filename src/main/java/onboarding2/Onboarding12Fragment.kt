/*
 * Onboarding page taking its layout from layoutSegments index 1 of screenType.
 */
package onboarding2

class Onboarding12Fragment : OnboardingBaseFragment() {

    override fun getScreenName(): String { return "VslTemplate4Onboarding12Fragment" }
    override val layoutId: Int get() { return screenType.layoutSegments[1] }
}
