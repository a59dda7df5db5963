/*
 * Dispatches one no-argument function on index to four unrelated actions, casting target to the
 * type each branch needs. A target of the wrong type for its index throws ClassCastException when
 * invoked.
 */
package app.dialog

import firstopen.splash.SplashActivity2
import app.home.adapter.CategoryAdapter2
import app.home.adapter.CategoryViewHolder2
import app.home.adapter.DispatchCallback
import com.elrino.beauty_full.common.expand.internal.ui.screen.edit.ExpandEditActivity
import com.elrino.beauty_full.common.removeobject.internal.ui.dialog.DialogActionResult

/**
 * A function without arguments whose behaviour is selected by [index];
 * [target] is cast to the type that the selected branch works on.
 */
class SwitchingFunction0(
    private val target: Any,
    private val index: Int
) : () -> Any {
    
    override operator fun invoke(): Any {
        // Any index other than 0, 1 or 2, negatives included, takes the DialogActionResult branch.
        return when (index) {
            0 -> {
                (target as SplashActivity2)
                    .goToNextScreen()
                // The explicit Unit gives this branch a value for the Any result.
                Unit
            }
            
            1 -> {
                val adapter = CategoryAdapter2()
                // Each call makes a new adapter, wired to the holder with a fixed 0.
                adapter.setCallback(DispatchCallback(target as CategoryViewHolder2, 0))
                adapter
            }
            
            2 -> {
                (target as ExpandEditActivity)
                    .openGeneratingScreenFromReward()
            }
            
            else -> {
                (target as DialogActionResult)
                    .runPositiveClick()
            }
        }
    }
    
}
