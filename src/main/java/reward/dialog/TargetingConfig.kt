package reward.dialog

/**
 * Texts of the reward-ad dialog (string resources): its title, its message and the label of the
 * negative button.
 */
sealed class TargetingConfig(val titleRes: Int, val price: Int, val subtitle: Int) {
    object ShowAdsReward : TargetingConfig(
        R.string.reward_ad_dialog_title,
        R.string.reward_ad_dialog_message,
        R.string.reward_ad_dialog_watch
    )
}
