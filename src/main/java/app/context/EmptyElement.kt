/*
 * Supplies one shared ContextElement instance whose default value is always 0f.
 */
package app.context

import app.coroutine.ContextElement

object EmptyElement: ContextElement {
    /**
     * Getter without backing field.
     */
    override val defaultValue get() = 0f
}
