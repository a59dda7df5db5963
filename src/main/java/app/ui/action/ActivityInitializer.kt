/*
 * Runs one of two actions on the activity, picked by caseId, and returns its result.
 */
package app.ui.action

import androidx.activity.ComponentActivity
import app.helper.EmailReporter
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import com.elrino.facemagic.ui.clothes.ClothesActivity

internal class ActivityInitializer(
    private val target: ComponentActivity,
    private val caseId: Int
) : () -> Any {
    /**
     * Case 0 yields an EmailReporter; any other caseId needs an AllFeatureActivity, or the cast
     * throws ClassCastException.
     */
    override fun invoke(): Any = when (caseId) {
        0 -> EmailReporter(target as ClothesActivity, target)
        else -> {
            (target as AllFeatureActivity).viewModel.run {
                torveTixConfig.closeAllFeatures(target)
            }
            Unit
        }
    }
}
