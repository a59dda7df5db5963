/*
 * Value record: id, path, an optional comparable image value and a sample flag.
 */
package gallery.model

data class Photo(
    val id: Long,
    val picturePath: String,
    val image: Comparable<*>?,
    val isSample: Boolean
)
