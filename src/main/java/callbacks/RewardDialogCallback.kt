package callbacks

/**
 * The follow-up step of the reward-ad dialog of a screen, chosen by [kind]. Kind 1 (the
 * all-feature download) has none: the reward flow of the dialog's launch action already runs the
 * download.
 */
class RewardDialogCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
