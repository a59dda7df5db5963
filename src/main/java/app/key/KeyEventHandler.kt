/*
 * Declares an input node that receives Android key events in pre and main callbacks.
 */
package app.key

import node.InputNode

import android.view.KeyEvent

interface KeyEventHandler : InputNode {
    fun onPreKeyEvent(event: KeyEvent): Boolean

    fun onKeyEvent(event: KeyEvent): Boolean
}
