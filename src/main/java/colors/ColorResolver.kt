package colors

import com.elrino.billing.model.VslPayWallSystem

/**
 * Turns the paywall's color names into color text using the design system.
 */
object ColorResolver {
    /**
     * The color a spec names in the design system; a spec the system does not name is taken as
     * the color text itself.
     */
    fun resolve(spec: String, designSystem: VslPayWallSystem): String =
        designSystem.resolve(spec) as? String ?: spec

    /**
     * The given color, or the default when none is given.
     */
    fun colorOrDefault(color: String?, default: String): String = color ?: default
}
