package app.key

/**
 * Simple equality checker for Integer values
 */
object IntEquality {
    /**
     * Compares by value, so boxed Int identity plays no part.
     */
    fun areIntsEqual(a: Int, b: Int): Boolean {
        return a == b
    }
}
