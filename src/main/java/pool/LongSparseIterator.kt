/*
 * Walks a LongSparseArray's keys in index order, advancing index after each read.
 */
package pool

import android.util.LongSparseArray

class LongSparseIterator(val array: LongSparseArray<Any>) : LongIterator() {
    var index = 0

    override fun nextLong(): Long = array.keyAt(index++)

    override fun hasNext(): Boolean = index < array.size()
}
