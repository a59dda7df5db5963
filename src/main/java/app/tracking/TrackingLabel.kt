/*
 * Pairs an optional user tier list with a full tier list. The array constructor leaves userTiers
 * null.
 */
package app.tracking

data class TrackingLabel(
    val userTiers: List<String>?,
    val fullTiers: List<String>,
) {
    constructor(fullTiers: Array<String>) : this(null, fullTiers.toList())

    companion object {
        // Exposes DEFAULT_TIERS as a static field to Java callers.
        @JvmField
        val DEFAULT_TIERS = arrayOf("user_tier1","user_tier2", "user_tier3")
    }
}
