package allfeature

import app.ui.action.ActivityLaunchAction

/**
 * Bundles a launch action with a callback so they can be passed to the reward dialog together.
 */
class FeatureAction(
    val source: ActivityLaunchAction,
    val callback: () -> Unit,
) : (Int) -> Unit {
    /**
     * The dialog's watch-ad choice: runs the launch action, then the callback.
     */
    override fun invoke(flag: Int) {
        source()
        callback()
    }
}
