package colors

/**
 * A color spec of the paywall config: a design-system color name or a color text.
 */
object ColorSpec {
    /**
     * The given spec, or the fallback when none is given.
     */
    fun orDefault(spec: String?, fallback: String): String = spec ?: fallback
}
