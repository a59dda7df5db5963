/*
 * A native layout id with a fixed mediation type. Only layoutId takes part in equality.
 */
package app.ads.layout

/** Native layout whose mediation type is always [LayoutMediationType.FACEBOOK]. */
class NativeLayoutMediation(val layoutId: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeLayoutMediation) return false
        return layoutId == other.layoutId
    }

    /**
     * Adds the same constant term to every instance's hash, so equal layoutIds still give equal
     * hashes.
     */
    override fun hashCode(): Int = layoutId.hashCode() + LayoutMediationType.FACEBOOK.hashCode() * 31

    override fun toString(): String =
        "NativeLayoutMediation(mediationType=${LayoutMediationType.FACEBOOK}, layoutId=$layoutId)"
}
