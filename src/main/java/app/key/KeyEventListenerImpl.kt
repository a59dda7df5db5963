/*
 * A Compose modifier node that hands pre-pass key events to an optional callback, wrapped in
 * KeyEventWrapper; the main pass always returns false.
 */
package app.key

import android.view.KeyEvent

import androidx.compose.ui.Modifier

class KeyEventListenerImpl : Modifier.Node(), KeyEventHandler {

    var keyHandler: KeyEventCallback? = null

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        val handler = keyHandler
        // With no handler set, the event counts as unhandled.
        return if (handler != null) handler.invoke(KeyEventWrapper(event)) as Boolean else false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return false
    }

}
