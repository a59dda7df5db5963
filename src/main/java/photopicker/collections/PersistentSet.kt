/*
 * Declares a Set whose plus and minus take an Entries.Entry and return a SetState.
 */
package photopicker.collections

import app.log.Entries
import sets.SetState

internal interface PersistentSet<E> : Set<E> {
    fun plus(element: Entries.Entry?): SetState

    fun minus(element: Entries.Entry?): SetState
}
