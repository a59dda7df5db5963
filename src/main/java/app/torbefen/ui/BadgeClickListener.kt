package app.torbefen.ui

import android.view.View
import com.elrino.facemagic.ui.torbefen.TorbeFenActivity
import kotlinx.coroutines.flow.update

/**
 * The "none" choice of the effect screen: clears the chosen effect and shows the image the screen
 * was opened with. kind tells which screen's "none" this is.
 */
class BadgeClickListener(private val activity: TorbeFenActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = activity.viewModel
        viewModel.updateListStyle(ListStyle(list = viewModel.styleListState.value.list, updatedIndex = -1))
        viewModel.thumbnailState.update { viewModel.generatedImagePath ?: "" }
        viewModel.resultPath.update { null }
    }
}
