/*
 * Yields a view, then all of its descendants in depth-first pre-order, for use inside a sequence
 * builder.
 */
package viewtree

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

internal suspend fun SequenceScope<View>.allViews(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(RecursiveTreeIterator(ViewGroupIterator(view), ToChildIteratorFunction))
    }
}
