package com.elrino.beauty_full.common.beautify.core.utils.extensions.view

import android.view.View

/**
 * Passes a click on only when the view is enabled and at least timeClick ms have gone by since the
 * last accepted click.
 */
abstract class SingleClickListener(private val timeClick: Long) : View.OnClickListener {

    private var lastTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (v?.isEnabled == true && currentTime - lastTime >= timeClick) {
            lastTime = currentTime
            onSingleClick(v)
        }
    }

    abstract fun onSingleClick(v: View)
}
