package app.ui.click

import android.view.View
import androidx.core.content.ContextCompat as ContextColors

fun View.setBackgroundAndClick(backgroundRes: Int, callback: () -> Unit) {
    background = ContextColors.getDrawable(context, backgroundRes)
    // Clicks within 3000 ms of the last handled one are dropped.
    setOnClickListener(DebouncedClickListener(3000L, CallbackClickAction(callback)))
}
