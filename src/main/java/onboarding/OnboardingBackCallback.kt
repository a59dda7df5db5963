package onboarding

import androidx.activity.OnBackPressedCallback
import com.elrino.facemagic.ui.onboarding.OnboardingActivity

/**
 * Back on the old onboarding goes to the previous page; on the first page it closes the screen.
 */
class OnboardingBackCallback(private val activity: OnboardingActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        val viewPager = activity.binding.viewPager
        if (viewPager.currentItem > 0) {
            viewPager.currentItem = viewPager.currentItem - 1
        } else {
            activity.finish()
        }
    }
}
