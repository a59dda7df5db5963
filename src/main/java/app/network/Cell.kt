/*
 * Holds an untyped value and an optional transform from P to T, both starting null.
 */
package app.network

class Cell<P, T> {
    @JvmField
    var value: Any? = null
    @JvmField
    var transform: ((P) -> T)? = null
}
