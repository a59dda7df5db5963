/*
 * Maps a view to an iterator over its children, or null for leaf views.
 */
package viewtree

import android.view.View
import android.view.ViewGroup

object ToChildIteratorFunction: Function1<View, ViewGroupIterator?> {
    override fun invoke(view: View): ViewGroupIterator? = if (view is ViewGroup) ViewGroupIterator(view) else null
}
