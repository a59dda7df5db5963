/*
 * Open base class with no state; the Int constructor discards its argument.
 */
package app.base3

open class EmptyBase {
    constructor()
    constructor(id: Int)
}
