package util.range

import java.util.NoSuchElementException
import kotlin.collections.IntIterator

class IntRangeIterator(first: Int, last: Int, val step: Int) : IntIterator() {
    val last: Int

    /**
     * The range is empty when step points away from last, e.g. first=5, last=1, step=1.
     */
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * On an empty range next starts at last, so nextInt throws at once.
     */
    var next = if (hasNext) first else last

    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext(): Boolean = hasNext

    /**
     * Returns the next element in the iteration.
     */
    override fun nextInt(): Int {
        val value = next
        // Iteration ends only when next equals last, e.g. 0..6 by 2 yields 0, 2, 4, 6.
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }

    init {
        this.last = last
    }
}
