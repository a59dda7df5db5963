package onboarding2

class Onboarding11Fragment : OnboardingBaseFragment() {

    override fun getScreenName(): String { return "VslTemplate4Onboarding11Fragment" }
    /**
     * First layout segment; an empty layoutSegments list throws here.
     */
    override fun getLayoutId(): Int { return screenType.layoutSegments[0] }
}
