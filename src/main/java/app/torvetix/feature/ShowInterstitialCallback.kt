package app.torvetix.feature

import android.app.Activity
import android.content.Intent
import com.elrino.facemagic.ui.home.HomeActivity

/**
 * After the interstitial of the share screen's Home button: back to the Home screen already in the
 * task (the screens above it are dropped), and this screen closes.
 */
class ShowInterstitialCallback(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
