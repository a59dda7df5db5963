/*
 * Wraps one packed Int; equality and hashing compare only that value.
 */
package pointer

data class PointerKeyboardModifiers(
    val packedValue: Int
)
