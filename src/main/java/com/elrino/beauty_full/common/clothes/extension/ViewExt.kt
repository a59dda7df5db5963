package com.elrino.beauty_full.common.clothes.extension

import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.elrino.beauty_full.common.clothes.util.ext.getImageAre

fun TextView.setFont(@FontRes font: Int) {
    typeface = ResourcesCompat.getFont(context, font)
}

/**
 * When isVisible, waits for the first layout pass with a drawable, runs callback, fits vLoading to
 * the area the image covers (constrained to targetViewId), then stops listening.
 */
fun ImageView.setupLoadingView(
    isVisible: Boolean,
    vLoading: View,
    targetViewId: Int,
    callback: () -> Unit
) {
    if (!isVisible) return
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (this@setupLoadingView.drawable != null) {
                callback()
                this@setupLoadingView.getImageAre()?.let { vLoading.fitTo(it, targetViewId) }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}

private fun View.fitTo(rect: RectF, targetViewId: Int) {
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.width = rect.width().toInt()
    params.height = rect.height().toInt()
    params.topToTop = targetViewId
    params.bottomToBottom = targetViewId
    layoutParams = params
}

/**
 * Fades the view in, keeps it 3 s, then hides it again.
 */
fun View.showWithAnimation() {
    clearAnimation()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(300).withEndAction {
        Handler(Looper.getMainLooper()).postDelayed({
            visibility = View.GONE
            clearAnimation()
        }, 3000)
    }.start()
}

/**
 * Passes a click on only when the view is enabled and duration ms have gone by since the last
 * accepted one.
 */
fun View.singleClickListener(duration: Long = 600, callback: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (v.isEnabled && now - lastTime >= duration) {
                lastTime = now
                callback(v)
            }
        }
    })
}
