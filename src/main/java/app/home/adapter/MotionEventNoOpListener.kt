/*
 * Touch-event callback whose invoke body is empty, so every event is dropped.
 */
package app.home.adapter

import android.view.MotionEvent

class MotionEventNoOpListener : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
    }
}
