/*
 * Handles the language screen's next button. It runs the activity's onBeforeNext hook, then
 * records in the preference store that the screen was shown and which language code was chosen. It
 * then opens the question screen or onboarding, depending on a remote flag, and closes the
 * language activity.
 */
package app.language

import android.content.Intent
import android.view.View
import app.remoteconfig2.ConfigHolder
import app.remoteconfig2.RemoteAdConfig
import app.singleton.AppSingleton
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity
import com.elrino.firstopen.vsltemplate3.question.VslTemplate3Question1Activity
import model2.LanguageModel2 as LanguageModel

class NextButtonListener(private val activity: LanguageBaseActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBeforeNext()
        AppSingleton.preferenceStore().setLfoShown()
        AppSingleton.preferenceStore()
            .selectedLanguage = (activity.uiStateFlow.value.selectedLanguage as LanguageModel).languageCode
        if (ConfigHolder.config.getBoolean(RemoteAdConfig.ShowQuestionScreenFlag)) {
            val intent = Intent(activity, VslTemplate3Question1Activity::class.java)
            activity.startActivity(
                intent
            )
        } else {
            val intent = Intent(activity, VslTemplate3OnboardingActivity::class.java)
            activity.startActivity(
                intent
            )
        }

        // Finishing removes the language screen from the back stack.
        activity.finish()
    }
}
