package app.onboarding3

import app.nativead.NativeAdHelper

internal class NativeAdPreloader(
    val fragment: BaseOnboardingNativeAdFragment
) : () -> NativeAdHelper? {
    /**
     * Returns null when the parent holds no helper for this page, and then no listener is
     * attached.
     */
    override fun invoke(): NativeAdHelper? {
        // Reuse the page's native ad helper from the parent onboarding and listen to its ad events
        return fragment.parentOnboarding.findPage(fragment)?.also { nativeAdHelper ->
            nativeAdHelper.addAdCallback(
                BaseOnboardingNativeAdFragment.PreloadAdListener(
                    fragment,
                    nativeAdHelper
                )
            )
        }
    }
}
