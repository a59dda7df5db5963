package app.onboarding3

import com.elrino.beauty_full.common.beautify.core.ui.base.BaseBeautyActivity
import androidx.activity.OnBackPressedCallback
import app.onboarding.pager.LazyPagerFragment
import app.onboarding.pager.LoadingHost

// Shared lambda body: variant 0 matches a pager fragment against the captured host,
// any other variant forwards to the captured activity's back-press handler.
internal class FunctionDispatcher(
    val captured: Any,
    val variant: Int
) : (Any) -> Any? {
    /**
     * Any variant other than 0 takes the back-press path. A wrong argument type throws
     * ClassCastException.
     */
    override fun invoke(value: Any): Any? {
        return when (variant) {
            0 -> (value as LazyPagerFragment) == (captured as LoadingHost)
            else -> BaseBeautyActivity.onBackPressedCallback(
                captured as BaseBeautyActivity,
                value as OnBackPressedCallback
            )
        }
    }
}
