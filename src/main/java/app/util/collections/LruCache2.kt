package app.util.collections

class LruCache2<K, V> {
  /**
   * Access order moves an entry to the end on each get, so iteration starts at the least recently
   * used.
   */
  val map =
    LinkedHashMap<K, V>(
      0,
      0.75f,
      true /* true = use access order instead of insertion order */
    )
}
