package allfeature

import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.IntPrefsWriter

/**
 * Handles the download action.
 * Saves the image on the IO dispatcher, then updates the free download count on the main dispatcher.
 *
 * @param viewModel The view model instance
 * @param activity The activity instance for context
 * @param featureKey Value handed to the image save step
 * @param activityRef Weak reference to activity for ad display
 */
class OnClickDownloadSuspend(
    private val viewModel: AllFeatureViewModel,
    private val activity: Activity,
    private val featureKey: String,
    private val activityRef: WeakReference<Activity>,
) {
    suspend operator fun invoke() {
        val savedImagePath =
            withContext(Dispatchers.IO) {
                saveImageCoroutine(viewModel, activity, featureKey)
            }
        // Runs only after the save has finished, so the count step sees the saved path. A null
        // path means nothing was saved, and counting is skipped.
        withContext(Dispatchers.Main) {
            RewardCountSuspend(
                viewModel,
                savedImagePath,
                activityRef,
                activity,
            )()
        }
    }

    class RewardCountSuspend(
        private val viewModel: AllFeatureViewModel,
        private val path: String?,
        private val activityRef: WeakReference<Activity>,
        private val activity: Activity,
    ) {
        operator fun invoke() {
            if (path != null) {
                val prefs = viewModel.pref.prefs
                val currentDownloadCount = prefs.getInt("count_all_feature_down_free", 0)
                val maxFreeDownloads = prefs.getInt("beauty_down_free_times", 0)

                // Counting stops once the count reaches the limit, and a limit of 0 means nothing
                // is ever counted. Either reward flag being true is enough, and both default to
                // true.
                val shouldShowReward = currentDownloadCount < maxFreeDownloads &&
                        (prefs.getBoolean("show_all_down_o_reward", true) ||
                                prefs.getBoolean("show_all_down_o_reward_high", true))

                if (shouldShowReward) {
                    // Increment download count
                    IntPrefsWriter.putInt(
                        prefs,
                        "sharePref",
                        "count_all_feature_down_free",
                        prefs.getInt("count_all_feature_down_free", 0) + 1,
                    )

                    val updatedDownloadCount = prefs.getInt("count_all_feature_down_free", 0)

                    // The ad shows only on the download that makes the count equal the limit. With
                    // a limit of 3, the third counted download shows it.
                    if (updatedDownloadCount == prefs.getInt("beauty_down_free_times", 0)) {
                        // Reached reward threshold
                        viewModel.rewardAdUtils.checkAndShowAd(activityRef)
                    }
                }
            }
            // Called even when path is null.
            viewModel.torveTixConfig.openStyleEditor(activity, path)
        }
    }
}
