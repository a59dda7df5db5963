/*
 * When invoked, casts owner to the type its branch expects and runs one action, so one class can
 * act as three different no-argument functions.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes

import app.config2.OnboardingConfig
import app.onboarding.ad.AdOnboardingFragment
import com.elrino.beauty_full.common.beautify.template2.ui.dialog.BeautifyShareBottomSheet

// branch selects which of the bundled lambdas runs on owner
class ClothesScreenFunction(@JvmField val owner: Any, @JvmField val branch: Int) : () -> Any? {
    override fun invoke(): Any? = when (branch) {
        0 -> (owner as VslEditClothesActivity).markFirstPreviewShown()
        // Branch 1 returns the screen config from the fragment arguments and throws if the key is
        // absent.
        1 -> (owner as AdOnboardingFragment).let { f ->
            f.arguments?.getParcelable<OnboardingConfig.OnboardingItem.OnboardingAdFullScreen>("ARG_SCREEN_TYPE") ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
        }
        else -> (owner as BeautifyShareBottomSheet).onShareInstagramSelected()
    }
}
