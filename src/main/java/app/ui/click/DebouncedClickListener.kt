package app.ui.click

/**
 * Clicks within timeMillis of the last handled click never reach action.
 */
class DebouncedClickListener(
    timeMillis: Long,
    val action: CallbackClickAction
) : ThrottledClickListener(timeMillis)
