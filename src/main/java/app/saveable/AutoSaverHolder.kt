/*
 * Shared saver whose save and restore both return the value unchanged.
 */
package app.saveable

object AutoSaverHolder {
    @JvmField
    val autoSaver: FunctionSaver = FunctionSaver(
        save = { _, value -> value },
        restore = { it }
    )
}
