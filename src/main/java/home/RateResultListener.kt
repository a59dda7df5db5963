package home

import com.elrino.facemagic.ui.home.HomeActivity

/**
 * Ends the back press on home: once the rate dialog is done (or was not shown), the app closes.
 */
class RateResultListener(val activity: HomeActivity) : (Boolean) -> Unit {
    override fun invoke(isRated: Boolean) {
        activity.finish()
    }
}
