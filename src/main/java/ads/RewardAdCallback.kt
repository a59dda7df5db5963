package ads

/**
 * What runs once a reward ad is done (shown, or skipped when none could show): the caller's next
 * step. kind only tells the callers' uses apart.
 */
class RewardAdCallback(
    private val action: () -> Unit,
    private val kind: Int = 0
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
