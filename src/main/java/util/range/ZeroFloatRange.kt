/*
 * Float range fixed at 0.0..0.0, with equality based on its bounds.
 */
package util.range

/** A float range whose bounds are both 0.0. */
class ZeroFloatRange {
    val start: Float
        get() = 0.0f

    val endInclusive: Float
        get() = 0.0f

    /**
     * Both bounds are constant, so any two instances are equal and have the same hash.
     */
    override fun equals(other: Any?): Boolean =
        other is ZeroFloatRange && start == other.start && endInclusive == other.endInclusive

    override fun hashCode(): Int =
        31 * start.hashCode() + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"
}
