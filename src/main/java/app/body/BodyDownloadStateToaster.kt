/*
 * Reacts to download status codes for BodyActivity. Codes -1 and 1 each show a short toast with
 * their own message and then reset generation; any other code does nothing.
 */
package app.body

import android.widget.Toast
import com.elrino.facemagic.R
import com.elrino.facemagic.ui.body.BodyActivity

class BodyDownloadStateToaster(private val activity: BodyActivity) {
    fun invoke(it: Int) {
        when (it) {
            -1 -> {
                Toast.makeText(
                    activity, activity.getString(R.string.error_process_image), Toast.LENGTH_SHORT
                )
                    .show()
                activity.resetGeneration()
            }

            1 -> {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.image_not_found),
                    Toast.LENGTH_SHORT
                ).show()
                activity.resetGeneration()
            }
        }
    }
}
