package viewtree

class RecursiveTreeIterator<T>(root: Iterator<T>, val transform: (T) -> Iterator<T>?) : Iterator<T> {

    val stack = mutableListOf<Iterator<T>>()
    var current = root

    override fun hasNext(): Boolean {
        return current.hasNext()
    }

    // Depth-first walk: descend into a node's children, and climb back up once a level is exhausted.
    override fun next(): T {
        val node = current.next()
        val child = transform(node)
        // An empty child is never made current, so an empty level is never entered.
        if (child != null && child.hasNext()) {
            stack.add(current)
            current = child
        } else {
            // Climbs past every exhausted level, so hasNext can check only current.
            while (!current.hasNext() && stack.isNotEmpty()) {
                current = stack.last()
                stack.removeLast()
            }
        }
        return node
    }

}
