/*
 * Maps a mode code to one action on an untyped target. Modes 0 to 2 run a callback and return
 * Unit, and mode 3 returns the activity's provided value. Any other mode builds a BannerAdapter
 * from the home screen's lifecycle scope.
 */
package app.ui.action

import androidx.lifecycle.lifecycleScope
import app.billing.flow.OpenUrlAction
import app.home.adapter.BannerAdapter
import com.elrino.beauty_full.common.beautify.template2.ui.beautify.BeautyV2Activity
import com.elrino.facemagic.ui.home.HomeActivity

class FunctionDispatcher(private val target: Any, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> {
            (target as SelectClothesStyleAction).invoke()
            Unit
        }
        1 -> {
            (target as OpenUrlAction).invoke()
            Unit
        }
        2 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        3 -> BeautyV2Activity.provideValue(target as BeautyV2Activity)
        else -> {
            // mode 4: adapter bound to the home screen's lifecycle scope
            val owner = (target as HomeActivity).lifecycleScope
            val unused = HomeActivity.DEFAULT_INDEX
            BannerAdapter(owner)
        }
    }
}
