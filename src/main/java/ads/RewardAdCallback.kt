package ads

/**
 * What runs once a reward ad is done (shown, or skipped when none could show): the caller's next
 * step. kind only tells the callers' uses apart.
 */
class RewardAdCallback(
    private val action: () -> Any?,
    private val kind: Int = 0
) : () -> Unit {
    /** The form with the action only, also written `RewardAdCallback { ... }`. */
    constructor(action: () -> Any?) : this(action, 0)

    override fun invoke() {
        action()
    }
}
