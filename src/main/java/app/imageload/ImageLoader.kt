/*
 * Marker interface with no members, plus one shared empty instance.
 */
package app.imageload

interface ImageLoader {
  companion object {
    @JvmField
    val instance: ImageLoader = object : ImageLoader {}
  }
}
