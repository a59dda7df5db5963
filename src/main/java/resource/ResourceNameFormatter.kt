package resource

/**
 * Names a resource by its id: the prefix followed by the id, e.g. "resource_2131231448".
 */
object ResourceNameFormatter {
    fun format(resId: Int, prefix: String): String = prefix + resId
}
