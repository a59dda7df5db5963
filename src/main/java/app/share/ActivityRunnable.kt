package app.share

import android.app.Activity
import android.widget.Toast
import com.elrino.facemagic.R

/**
 * UI-thread step of the share helper. Kind 1: tells the user the target app is not installed.
 */
class ActivityRunnable(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> Toast.makeText(activity, activity.getString(R.string.text_app_not_installed), Toast.LENGTH_SHORT).show()
        }
    }
}
