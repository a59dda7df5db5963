/*
 * Exposes a ViewGroup's direct children as a lazily iterated sequence.
 */
package viewtree

import android.view.View
import android.view.ViewGroup

class ViewGroupSequence(private val group: ViewGroup) : Sequence<View> {

    override fun iterator(): Iterator<View> = ViewGroupIterator(group)

}
