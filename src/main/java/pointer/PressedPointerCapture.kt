package pointer

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import pointer.O00O00Oooo_2

/**
 * Stores a change into [pointerRef] when both of its pressed flags are set; always returns true.
 */
class PressedPointerCapture(
    @JvmField val pointerRef: Ref.ObjectRef<O00O00Oooo_2>
) : Lambda<Boolean>(1), (O00O00Oooo_2) -> Boolean {

    override fun invoke(change: O00O00Oooo_2): Boolean {
        // A change with only one flag set is ignored; when several match, the last one passed in
        // stays stored.
        if (change.oO0OO0000O && change.oO0O0) {
            pointerRef.element = change
        }
        return true
    }
}
