package onboarding

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.reward.RewardFlagStore
import com.elrino.facemagic.R
import com.elrino.facemagic.model.onboarding.IOnBoardingItem
import com.elrino.facemagic.model.onboarding.ONBOARDING_PAGE_0
import com.elrino.facemagic.model.onboarding.ONBOARDING_PAGE_1
import com.elrino.facemagic.model.onboarding.ONBOARDING_PAGE_3
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The old onboarding's pages (two content pages, the full-screen ad page, a last content page)
 * and the system navigation bar's height, for the footer's margin.
 */
class OnboardingViewModel(val appPreferences: RewardFlagStore) : ViewModel() {

    data class OnboardingUiState(val items: List<IOnBoardingItem>)

    val uiState: StateFlow<OnboardingUiState> = MutableStateFlow(
        OnboardingUiState(
            listOf(
                IOnBoardingItem.OnBoardingModel(R.string.onboarding_title_1, R.drawable.onboarding_image, ONBOARDING_PAGE_0),
                IOnBoardingItem.OnBoardingModel(R.string.onboarding_title_2, R.drawable.onboarding_image, ONBOARDING_PAGE_1),
                IOnBoardingItem.OnBoardingAdsFull,
                IOnBoardingItem.OnBoardingModel(R.string.onboarding_title_3, R.drawable.onboarding_image, ONBOARDING_PAGE_3),
            )
        )
    )

    /** The height in px of the system navigation bar (0 when the system gives none). */
    val navigationBarHeight: StateFlow<Int> = MutableStateFlow(
        Resources.getSystem().let { res ->
            val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
            if (id > 0) res.getDimensionPixelSize(id) else 0
        }
    )
}
