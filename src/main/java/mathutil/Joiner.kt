/*
 * Joins list elements with a separator, using the transform when given and otherwise appending
 * text and characters directly.
 */
package mathutil

object Joiner {
    @JvmStatic
    fun <T> joinToString(
        list: List<T>,
        separator: String = ", ",
        transform: ((T) -> CharSequence)? = null
    ): String {
        val buffer = StringBuilder().apply { append("") }
        var count = 0
        for (element in list) {
            // Pre-increment puts the separator before every element but the first; an empty list
            // yields "".
            if (++count > 1) buffer.append(separator)
            if (transform != null) {
                buffer.append(transform(element))
            } else when (element) {
                is CharSequence -> buffer.append(element)
                is Char -> buffer.append(element)
                else -> buffer.append(element.toString())
            }
        }
        buffer.append("")
        return buffer.toString()
    }
}
