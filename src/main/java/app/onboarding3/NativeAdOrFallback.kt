/*
 * Supplies the fragment's native ad helper: it prefers the helper the parent onboarding holds for
 * this page and creates a new one when findPage returns null.
 */
package app.onboarding3

import app.nativead.NativeAdHelper
import app.onboarding3.OnboardingNativeAdFullScreenFragment as FOCoreOnboardingNativeAdFullScreenFragment

internal class NativeAdOrFallback(
    val fragment: FOCoreOnboardingNativeAdFullScreenFragment
) : () -> NativeAdHelper? {
    override fun invoke(): NativeAdHelper? {
        return fragment.parentOnboarding.findPage(fragment)
            ?: fragment.createNativeAdHelper()
    }
}
