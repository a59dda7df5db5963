/*
 * Handles a tap on a body model. It moves the adapter's selection and publishes the model to the
 * view model. It then either shows an already generated image or starts generation, with a reward
 * dialog first once the free uses are spent.
 */
package app.body

import app.action.BodyActionFunction
import result.PhotoAction
import com.elrino.facemagic.model.body.BodyModel
import com.elrino.facemagic.ui.body.BodyActivity

class BodySelectionHandler(private val activity: BodyActivity) : (BodyModel, Int) -> Unit {
    override fun invoke(bodyModel: BodyModel, position: Int) {
        // Taps are ignored while generating, so the selection stays on the model in progress.
        if (activity.isGenerating) return

        val adapter = activity.bodyAdapter
        // The old position is kept so that both the old and the new rows are redrawn.
        adapter.pendingPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(adapter.pendingPosition)
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.onSelectionChanged?.invoke(adapter.selectedPosition)

        activity.viewModel.selectedBody.value = bodyModel

        val imageResultPath = bodyModel.imageResultPath
        if (!imageResultPath.isNullOrEmpty()) {
            // Skips reloading when the preview already shows this path.
            if (bodyModel.imageResultPath != activity.currentImagePath) {
                activity.binding.imvPreview.setImageFromPath(bodyModel.imageResultPath)
                activity.currentImagePath = bodyModel.imageResultPath
            }
        } else {
            if (activity.shouldShowRewardAd) {
                val settings = activity.getSettings()
                // Same counter as BodyDataResponseCollector: with count 1 and limit 1 the dialog
                // opens; with count 0 genBody runs directly.
                if (settings.prefs.getInt("count_number_body_free_down", 0) >= settings.prefs.getInt("body_gen_free_times", 1)
                    && settings.shouldShow911ResoOReward()
                ) {
                    // The first argument is the negation of shouldShow916ExitOReward;
                    // BodyAdsLoadAction shows the ad for this model.
                    activity.showRewardDialog(
                        activity.getSettings().shouldShow916ExitOReward().not(),
                        PhotoAction.ConfirmBeauty,
                        BodyAdsLoadAction(activity, bodyModel),
                        BodyActionFunction(activity, 1),
                        BodyResetAction(activity)
                    )
                } else {
                    activity.viewModel.genBody(bodyModel)
                }
            } else {
                activity.viewModel.genBody(bodyModel)
            }
        }
    }
}
