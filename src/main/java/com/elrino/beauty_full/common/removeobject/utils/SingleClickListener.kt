/*
 * Click listener base that passes a click to onSingleClick only when the view is non-null and
 * enabled, and at least timeClick milliseconds (default 1000) have passed since the last accepted
 * click.
 */
package com.elrino.beauty_full.common.removeobject.utils

import android.view.View

abstract class SingleClickListener(private val timeClick: Long = TIMER_CLICK) :
    View.OnClickListener {

    companion object {
        const val TIMER_CLICK = 1000L
    }

    @Volatile
    private var lastTime: Long = 0

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        if (view?.isEnabled == true && currentTime - lastTime >= timeClick) {
            lastTime = currentTime
            onSingleClick(view)
        }
    }

    abstract fun onSingleClick(view: View)
}
