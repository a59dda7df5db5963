/*
 * Forwards each touch event to the banner adapter's onBannerTouch and returns false, leaving the
 * event unconsumed.
 */
package app.home.adapter

import android.view.MotionEvent
import android.view.View

class TouchListener(
    private val owner: BannerAdapter2
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        owner.onBannerTouch.invoke(event!!)
        return false
    }
}
