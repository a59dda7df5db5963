package result

/**
 * An action a content dialog runs when the user answers it.
 */
fun interface DialogActionRunner {
    fun invoke()
}
