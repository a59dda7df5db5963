package app.view2

import android.view.View

/**
 * Debounced click listener that delegates to a function callback.
 */
class CallbackClickListener(
    intervalMillis: Long,
    val onClickCallback: (View) -> Unit
) : DebouncedClickListener(intervalMillis) {
    /**
     * Runs only for clicks that passed the null, enabled and interval checks.
     */
    override fun onDebouncedClick(v: View) {
        onClickCallback(v)
    }
}
