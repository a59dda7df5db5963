/*
 * Base for image transformations whose identity is cacheKey alone: equality, hashing and toString
 * use only it, so payload never affects comparison.
 */
package app.image.transform

abstract class Transformation {
  abstract val payload: Any?

  abstract val cacheKey: String

  final override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Transformation) return false
    return cacheKey == other.cacheKey
  }

  final override fun hashCode(): Int {
    return cacheKey.hashCode()
  }

  final override fun toString(): String {
    return "Transformation(cacheKey=$cacheKey)"
  }
}
