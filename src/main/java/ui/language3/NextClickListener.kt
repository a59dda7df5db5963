/*
 * On a Next tap it runs the activity hook, marks the first-open language step shown, saves the
 * selected code, opens onboarding and finishes.
 */
package ui.language3

import android.content.Intent
import android.view.View
import app.settings.SharedSettings.Companion as AppConfig
import model2.LanguageModel2
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity

class NextClickListener(
    private val activity: BaseLanguageActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.onBeforeNext()
        AppConfig.getPreferenceStore().setLfoShown()
        // The !! throws with no selection; setupView keeps the button disabled in that state.
        AppConfig.getPreferenceStore().selectedLanguage = (
            (activity.uiState.value.selectedLanguage!! as LanguageModel2).languageCode
        )

        // Navigate to template onboarding
        activity.startActivity(Intent(activity, VslFOOnboardingActivity::class.java))
        activity.finish()
    }
}
