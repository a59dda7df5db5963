/*
 * View click action that hands its ToolsAppModel to the owning ToolsAppAdapter's onToolClick and
 * ignores the clicked view.
 */
package app.home.adapter

import android.view.View
import com.elrino.facemagic.model.preview.ToolsAppModel

class ToolsAppClickAction(
    private val owner: ToolsAppAdapter,
    private val model: ToolsAppModel
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.onToolClick.invoke(model)
    }
}
