/*
 * Walks a ViewGroup's direct children by index; remove decrements the index, so the next child,
 * which shifts down one position, is not skipped.
 */
package viewtree

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(private val group: ViewGroup) : MutableIterator<View> {

    var index: Int = 0

    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        group.removeViewAt(--index)
    }

}
