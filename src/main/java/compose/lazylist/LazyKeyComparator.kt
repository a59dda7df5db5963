/*
 * Orders item infos by the mapper's value for each key. Because the second item is compared before
 * the first, larger values sort first.
 */
package compose.lazylist

import androidx.compose.foundation.lazy.layout.OoO0o_2

class LazyKeyComparator<T>(val keyMapper: OoO0o_2) :
    Comparator<LazyItemInfo> {
    override fun compare(first: LazyItemInfo, second: LazyItemInfo): Int {
        val index1 = keyMapper.Ooo0000o(second.key)
        val index2 = keyMapper.Ooo0000o(first.key)
        return compareValues(index1, index2)
    }
}
