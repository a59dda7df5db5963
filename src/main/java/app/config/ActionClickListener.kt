/*
 * Routes a view click to one of three handlers chosen by the integer action fixed at construction,
 * casting the stored target to the type that handler needs.
 */
package app.config

import android.content.Intent
import android.view.View
import app.adconfig.AdConfigHolder
import app.adconfig.AdConfig as BooleanConfigKey
import app.settings.SharedSettings
import com.elrino.beauty_full.common.removeobject.internal.ui.screen.EraseActivity
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import com.elrino.firstopen.vsltemplate2.question.VslTemplate2Question1Activity
import com.applovin.impl.p_2
import model.LanguageSpec as LanguageModel

class ActionClickListener(
    private val target: Any,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Action 0 expects a LanguageActivity, 1 an EraseActivity, and any other value a p_2; a
        // target of another type throws ClassCastException at the cast.
        when (action) {
            0 -> { // Language Activity
                val activity = target as LanguageActivity
                activity.onNextClicked()

                // Runs after the activity's own onNextClicked hook, then records the shown flag
                // and the chosen language code before leaving the screen.
                SharedSettings.preferences.setLfoShown()
                val settings = SharedSettings.preferences

                // The Next button stays disabled while selectedLanguage is null, so a click here
                // normally finds a selection.
                val lang = activity.uiState.value.selectedLanguage as LanguageModel
                settings.selectedLanguage = lang.code

                val config = AdConfigHolder.config
                // The remote boolean flag picks the question screen when true, otherwise the
                // onboarding screen.
                val nextIntent =
                    if (config.getBoolean2(BooleanConfigKey.QuestionScreenFlag)) {
                        Intent(
                            activity,
                            VslTemplate2Question1Activity::class.java
                        )
                    } else {
                        Intent(
                            activity,
                            VslTemplate2OnboardingActivity::class.java
                        )
                    }

                activity.startActivity(nextIntent)
                // Finishing removes the language screen from the back stack, so Back from the next
                // screen does not return here.
                activity.finish()
            }

            1 -> {
                EraseActivity.retryDetectObject(target as EraseActivity, view)
            }

            else -> {
                // Passes the clicked view on unchanged.
                p_2.Ooo0000o(target as p_2, view)
            }
        }
    }
}
