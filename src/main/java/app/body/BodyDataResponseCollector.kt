/*
 * Applies each body generation state to the BodyActivity screen. An error hides the loading group,
 * shows the failure text and posts a task for 1500 ms later. Loading shows the loading group. A
 * success counts a free use, stores the result path in the matching adapter item and shows it in
 * the preview. setLoading receives false only in the Loading branch and true in every other
 * branch.
 */
package app.body

import android.view.View
import app.ui.action.ResourceState
import app.helper.EmailReporter
import app.body.BodyUiStateResponse as BodyState
import app.prefs.IntPrefsWriter
import runnables.ViewTaskRunnable
import com.elrino.facemagic.ui.body.BodyActivity
import kotlinx.coroutines.flow.update

class BodyDataResponseCollector(activity: BodyActivity) {
    private val activity = activity

    fun collect(bodyState: BodyState) {
            val imageResultState = bodyState.uiState
        val binding = activity.binding
            val isSuccess = imageResultState is ResourceState.Success

            // Show the report icon only when an image is generated
            binding.imgReport.visibility = if (isSuccess) View.VISIBLE else View.GONE
            
            when (imageResultState) {
                is ResourceState.Error -> {
                    binding.groupLoading.visibility = View.GONE
                    binding.txtBeautyGenFalse.visibility = View.VISIBLE
                    // ViewTaskRunnable with code 1 runs on the text view's handler 1500 ms after
                    // the error is shown.
                    binding.txtBeautyGenFalse.postDelayed(ViewTaskRunnable(activity, 1), 1500)
                    activity.setLoading(true)
                    activity.bodyAdapter.updateSelection()
                }

                is ResourceState.Loading -> {
                    binding.txtBeautyGenFalse.visibility = View.GONE
                    binding.groupLoading.visibility = View.VISIBLE
                    activity.setLoading(false)
                }

                is ResourceState.Success -> {
                    // The free-use counter only moves once shouldShowRewardAd is set, and only
                    // while it is below body_gen_free_times (default 1). With count 0 and limit 1
                    // it writes 1; on the next success 1 < 1 fails, so it stays 1.
                    if (activity.shouldShowRewardAd) {
                    val settings = activity.getSettings()
                    if (settings.prefs.getInt("count_number_body_free_down", 0) < settings.prefs.getInt("body_gen_free_times", 1)
                        && settings.shouldShow911ResoOReward()
                    ) {
                        val count = settings.prefs.getInt("count_number_body_free_down", 0) + 1
                        IntPrefsWriter.putInt(settings.prefs, "sharePref", "count_number_body_free_down", count)
                    }
                }

                    // Each success resets the email reporter state to State(false, false).
                    activity.emailReporter.value.uiState.update { EmailReporter.State(false, false) }

                    binding.groupLoading.visibility = View.GONE

                var newResultPath = bodyState.imageResult
                // Update local model so it doesn't regenerate
                activity.viewModel.selectedBodyState.value?.let { selected ->
                    val adapter = activity.bodyAdapter
                    // indexOf matches by equality, so if the selected value no longer equals the
                    // stored item, nothing is updated.
                    val index = adapter.items.indexOf(selected)
                    if (index != -1) {
                        // With a non-empty imageResultPath, BodySelectionHandler later shows this
                        // image instead of calling genBody again.
                        adapter.items[index] = adapter.items[index].copy(imageResultPath = newResultPath)
                        adapter.notifyItemChanged(index)
                    }
                }

                activity.currentImagePath = newResultPath
                binding.imvPreview.setImageFromPath(newResultPath)
                // Later successes and selections now go through the free-count check.
                activity.shouldShowRewardAd = true

                activity.setLoading(true)
            }

            else -> {
                binding.txtBeautyGenFalse.visibility = View.GONE
                activity.setLoading(true)
            }
        }
    }
}
