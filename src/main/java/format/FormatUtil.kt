package format

/**
 * Joins the parts into one string, in order.
 */
object FormatUtil {
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
