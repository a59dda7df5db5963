/*
 * checkArgument always throws IllegalArgumentException carrying the given message and never
 * returns.
 */
package app.util.collections

fun checkArgument(message: String): Nothing {
  throw IllegalArgumentException(message)
}
