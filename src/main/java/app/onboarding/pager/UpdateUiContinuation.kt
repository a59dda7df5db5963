/*
 * Launches work only when the flag is true, on the fragment's lifecycleScope with the main
 * dispatcher, so the job is cancelled once the fragment's lifecycle is destroyed. It logs first,
 * then calls onPageHidden before updateUi.
 */
package app.onboarding.pager

import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.onboarding.pager.LazyPagerFragment as OnboardingFragmentLazyPager

/**
 * Refreshes the page on the main dispatcher when [isVisibleToUser] is true.
 */
class UpdateUiContinuation(
    private val fragment: OnboardingFragmentLazyPager,
    private val isVisibleToUser: Boolean,
) {
    fun invokeSuspend() {
        if (!isVisibleToUser) return
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            Log.d("TAG", "updateUI: anc")
            fragment.onPageHidden()
            fragment.updateUi()
        }
    }
}
