/*
 * Shows a fixed window of a BackingList as a read-only List without copying anything. Indexes are
 * shifted by offset into the source, and slices of a slice point straight back at the same source.
 */
package photopicker.collections

import bounds.RangeChecks
import lists.BackingList

/**
 * View onto a contiguous region of another list.
 */
class PersistentListSlice<E>(
    private val source: BackingList,
    private val offset: Int,
    endIndex: Int
) : AbstractList<E>() {

    /**
     * This is the number of elements in the window, fixed when the slice is created, even if the
     * source later changes size.
     */
    private val count: Int

    init {
        // Rejects bounds that fall outside the source or come in reverse order before the size is
        // stored.
        RangeChecks.checkRangeIndexes(offset, endIndex, source.size)
        count = endIndex - offset
    }

    override val size: Int
        get() = count

    override fun get(index: Int): E {
        RangeChecks.checkElementIndex(index, count)
        // The element is cast from the untyped BackingList to E.
        return source[offset + index] as E
    }

    /**
     * Bounds are checked against this slice, then shifted by offset, so for offset 2, subList(1,
     * 3) covers source positions 3 and 4.
     */
    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        RangeChecks.checkRangeIndexes(fromIndex, toIndex, count)
        return PersistentListSlice(source, offset + fromIndex, offset + toIndex)
    }
}
