/*
 * Maps a KeyEvent action to a small code: down gives 2, up gives 1, and anything else gives 0.
 */
package app.key

import android.view.KeyEvent

val KeyEvent.keyActionType: Int
    get() {
        return when (action) {
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }
    }
