/*
 * Ends onboarding by calling the activity's navigateAfterOnboarding, whichever view was clicked.
 */
package app.onboarding.ads

import android.view.View
import com.elrino.firstopen.pelletix.onboarding.reuse.VslNativeFullScrReuseActivity

class CloseClickListener(private val activity: VslNativeFullScrReuseActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.navigateAfterOnboarding()
    }
}
