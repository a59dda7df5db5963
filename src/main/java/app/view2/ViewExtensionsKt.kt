/*
 * Helpers that attach click handling and image fitting to views. Clicks go through
 * CallbackClickListener with a 600 ms debounce, and image fitting registers an
 * ImageFitLayoutListener that acts on a later layout pass.
 */
package app.view2

import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import androidx.core.content.ContextCompat

fun View.setDebouncedClickListener(callback: (View) -> Unit) {
    setOnClickListener(CallbackClickListener(600L, callback))
}

fun AppCompatImageView.fitImageToView(
    fitImage: Boolean,
    vLoading: View,
    belowViewId: Int,
    callback: () -> Unit,
) = run {
    // When fitImage is false, nothing is registered and the callback never runs.
    if (!fitImage) return@run

    viewTreeObserver.addOnGlobalLayoutListener(
        ImageFitLayoutListener(
            this@fitImageToView,
            callback,
            vLoading,
            belowViewId
        )
    )
}

fun View.setBackgroundWithClick(
    @DrawableRes backgroundRes: Int,
    callback: () -> Unit
) {
    background = ContextCompat.getDrawable(
        context,
        backgroundRes
    )
    // The adapter drops the clicked view, so a no-argument callback can use the debounced
    // listener.
    setDebouncedClickListener(
        UnitClickAdapter(callback)
    )
}
