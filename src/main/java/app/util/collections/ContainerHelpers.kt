package app.util.collections

/**
 * Zero-length arrays have no elements to change, so one shared instance serves every empty case.
 */
val EMPTY_INTS = IntArray(0)

val EMPTY_LONGS = LongArray(0)

val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

/**
 * Equivalent to [java.util.Arrays.binarySearch] but on primitive longs.
 *
 * @param array The array to search.
 * @param size The size of the valid elements in array.
 * @param value The value being searched for.
 * @return The index of `value` if it is found. Otherwise, the result is the 1's complement
 * (`~index`) of where the value should be placed so that the array remains in
 * sorted order. This -1 behavior similar to the return values of
 * [java.util.Arrays.binarySearch].
 */
fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
  var lo = 0
  // Only the first size elements are searched, and they must be sorted ascending. With size 0 the
  // loop is skipped and the result is ~0 = -1. With duplicates, any matching index may be
  // returned.
  var hi = size - 1
  while (lo <= hi) {
    // The unsigned shift keeps the midpoint correct even if lo + hi exceeds Int.MAX_VALUE.
    val mid = (lo + hi).ushr(1)
    val midVal = array[mid]
    if (midVal < value) {
      lo = mid + 1
    } else if (midVal > value) {
      hi = mid - 1
    }
    else return mid  // value found
  }
  // Identical to Arrays.binarySearch().
  return lo.inv()
}

/**
 * Equivalent to [java.util.Arrays.binarySearch] but on primitive ints.
 *
 * @param array The array to search.
 * @param size The size of the valid elements in array.
 * @param value The value being searched for.
 * @return The index of `value` if it is found. Otherwise, the result is the 1's complement
 * (`~index`) of where the value should be placed so that the array remains in
 * sorted order. This -1 behavior similar to the return values of
 * [java.util.Arrays.binarySearch].
 */
fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
  // Same contract as binarySearchLong, but the parameters come in the order size, value, array.
  var lo = 0
  var hi = size - 1
  while (lo <= hi) {
    val mid = (lo + hi).ushr(1)
    val midVal = array[mid]
    if (midVal < value) {
      lo = mid + 1
    } else if (midVal > value) {
      hi = mid - 1
    }
    else return mid  // value found
  }
  // Identical to Arrays.binarySearch().
  return lo.inv()
}
