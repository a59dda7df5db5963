/*
 * Holds the suspended state of AndroidContentCaptureManager.boundsUpdatesEventLoop between
 * resumptions: its label, manager, flow and latest result.
 */
package app.ui

import t3.OOOo0oo_2

class BoundsUpdatesContinuation(
    val owner: AndroidContentCaptureManager,
    completion: Z2.OO0OO00O0o_2?
) : Z2.OO0OO00O0o_2(completion) {
    var label: Int = 0
    var manager: AndroidContentCaptureManager? = null
    var flow: OOOo0oo_2? = null
    var result: Any? = null

    /**
     * Stores the resumed value and sets the top bit of label, keeping its lower bits. It then
     * calls the loop again with this same object.
     */
    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.boundsUpdatesEventLoop(this)
    }
}
