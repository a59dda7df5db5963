package pointer

import android.view.PointerIcon
import pointer.OoO0o_2

/**
 * Icons that can be shown by the pointer.
 */
object PointerIcons {
    /** Hand icon. */
    val Hand = OoO0o_2(PointerIcon.TYPE_HAND)

    /** Text icon. */
    val Text = OoO0o_2(PointerIcon.TYPE_TEXT)

    /** Default icon. */
    val Default = OoO0o_2(PointerIcon.TYPE_ARROW)

    /** Crosshair icon. */
    val Crosshair = OoO0o_2(PointerIcon.TYPE_CROSSHAIR)
}
