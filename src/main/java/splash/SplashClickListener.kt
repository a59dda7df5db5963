package splash

import android.view.View
import app.ads2.AdManager
import com.elrino.facemagic.ui.splash.SplashActivity

class SplashClickListener(private val activity: SplashActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = activity.splashViewModel

        // The fifth click while the flag is still off turns it on and fires the trigger once
        if (!AdManager.getInstance().isAdsEnabled && ++viewModel.clickCount >= 5) {
            // Setting the flag before triggering makes every later click fail the first check, so
            // the count stops rising.
            AdManager.getInstance().isAdsEnabled = true
            activity.onTriggerNativeFullShow()
        }
    }
}
