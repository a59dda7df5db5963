/*
 * Declares a list type whose add, remove, set and filter operations each return a PersistentList,
 * and which exposes a ListDescriptor for the list.
 */
package photopicker.collections

import lists.BackingList
import lists.ListDescriptor

internal interface PersistentList<E> : List<E> {
    val descriptor: ListDescriptor

    fun filter(predicate: BackingList.Predicate): PersistentList<E>

    fun add(element: E): PersistentList<E>

    fun add(index: Int, element: E): PersistentList<E>

    fun addAll(elements: Collection<E>): PersistentList<E>

    fun set(index: Int, element: E): PersistentList<E>

    fun remove(element: E): PersistentList<E>

    fun removeAll(elements: Collection<E>): PersistentList<E>

    fun removeAt(index: Int): PersistentList<E>
}
