/*
 * Produces a value chosen by kind. Kind 0 runs the target Function0 through
 * BaseEditActivity.invokeProducer. Any other kind returns the OnboardingAdFullScreen item stored
 * in the fragment's arguments under ARG_SCREEN_TYPE.
 */
package com.elrino.beauty_full.common.beautify.core.ui.edit

import app.config2.OnboardingConfig
import app.onboarding5.OnboardingAdFullScreenFragment

// Shared provider: kind selects which of the two supplied values is produced
class ScreenTypeArgProvider(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?>
{
    override fun invoke(): Any? {
        return when (kind) {
            0 -> BaseEditActivity.invokeProducer(target as Function0<*>)
            else -> {
                val fragment = target as OnboardingAdFullScreenFragment
                val arguments = fragment.arguments
                if (arguments != null) {
                    val parcelable =
                        arguments.getParcelable<OnboardingConfig.OnboardingItem.OnboardingAdFullScreen>(
                            "ARG_SCREEN_TYPE",
                        )
                    if (parcelable != null) {
                        return parcelable
                    }
                }
                // Reached when the arguments are null or lack that parcelable, so the fragment
                // must carry the argument before this runs.
                throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
            }
        }
}
}
