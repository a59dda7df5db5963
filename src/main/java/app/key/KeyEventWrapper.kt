package app.key

import android.view.KeyEvent

/**
 * Key event container with value semantics around the native Android event.
 */
class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent
) {
    /**
     * Two wrappers are equal exactly when their native events are equal, and hashCode follows the
     * same event.
     */
    override fun equals(other: Any?): Boolean =
        other is KeyEventWrapper && nativeKeyEvent == other.nativeKeyEvent

    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
