/*
 * Wraps one of three actions behind a single no-argument function chosen by the mode code: modes 0
 * and 1 run a callback and return Unit, and any other mode returns a Boolean.
 */
package app.ui.action

import app.billing.flow.OpenLinkAction
import com.elrino.facemagic.ui.clothes.ClothesActivity

class DispatchFunction0(private val target: Any?, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            (target as ClothesActivity.ClothesCallback).invoke()
            Unit
        }
        1 -> {
            (target as OpenLinkAction).invoke()
            Unit
        }
        else -> {
            // mode 2: inline lambda { !paywallId.isNullOrEmpty() }
            val paywallId = target as String?
            !paywallId.isNullOrEmpty()
        }
    }
}
