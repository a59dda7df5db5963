/*
 * Adapts a pair of save and restore functions to the Saver interface.
 */
package app.saveable

class FunctionSaver(
    val save: (SaverScope, Any) -> Any?,
    val restore: (Any) -> Any?
) : Saver<Any, Any> {
    /**
     * The extension forwards to the save property, passing this scope along.
     */
    override fun SaverScope.save(value: Any): Any? =
        save.invoke(this, value)
}
