package body

import com.elrino.facemagic.model.body.BodyModel
import com.elrino.facemagic.ui.body.BodyActivity

/**
 * Keeps the body screen's current selection in step with the body the view model has selected.
 */
class BodySelectionCollector(private val activity: BodyActivity) {
    fun collect(bodyModel: BodyModel) {
        activity.currentSelection = bodyModel
    }
}
