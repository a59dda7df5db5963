/*
 * Onboarding page taking its layout from layoutSegments index 3 of screenType.
 */
package onboarding2

class Onboarding14Fragment : OnboardingBaseFragment() {

    override fun getScreenName(): String { return "VslTemplate4Onboarding14Fragment" }
    override val layoutId: Int get() { return screenType.layoutSegments[3] }
}
