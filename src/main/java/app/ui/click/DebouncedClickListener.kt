package app.ui.click

/**
 * Clicks within timeMillis of the last handled click never reach action.
 */
class DebouncedClickListener(
    timeMillis: Long,
    val action: CallbackClickAction
) : ThrottledClickListener(timeMillis) {
    /** The form with a plain callback (the clicked view is not passed on). */
    constructor(timeMillis: Long, callback: () -> Unit) : this(timeMillis, CallbackClickAction(callback))
}
