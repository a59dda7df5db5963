package app.torbefen.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elrino.facemagic.ui.torbefen.TorbeFenActivity

/**
 * The apply button of the effect screen: hands the last generated image back to the beauty editor
 * ("image_path_was_gen") and closes; with no generated image it just closes.
 */
class ActionClickListener(private val activity: TorbeFenActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val path = activity.viewModel.resultPath.value
        if (path != null) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("image_path_was_gen", path))
        }
        activity.finish()
    }
}
