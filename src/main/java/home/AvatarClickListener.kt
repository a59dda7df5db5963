package home

import android.content.Intent
import android.view.View
import com.elrino.facemagic.ui.home.HomeActivity
import com.elrino.facemagic.ui.settings.SettingsActivity

/**
 * Opens Settings through the home screen's result launcher, so a language change made there
 * comes back as ROUTE_CHANGE_LANGUAGE.
 */
class AvatarClickListener(val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.updateLauncher.launch(Intent(activity, SettingsActivity::class.java))
    }
}
