/*
 * A zero-argument supplier whose kind picks the source: the back action of PickPhotoActivity, or
 * the onboarding screen content stored in the fragment arguments.
 */
package app.photopicker2

import app.config2.OnboardingConfig
import app.onboarding5.OnboardingFragment
import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity

class ScreenTypeProvider(val owner: Any, val kind: Int) : Function0<Any?> {
    /**
     * Missing arguments and a missing ARG_SCREEN_TYPE entry both throw IllegalArgumentException
     * instead of returning null.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> PickPhotoActivity.invokeBack(owner as PickPhotoActivity)
        else -> (owner as OnboardingFragment).arguments?.getParcelable<OnboardingConfig.Screens.OnboardingContent>("ARG_SCREEN_TYPE")
            ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
    }
}
