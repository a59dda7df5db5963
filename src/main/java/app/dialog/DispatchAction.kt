/*
 * Runs one of three screen actions, chosen by kind, as a no-argument function. It can notify the
 * splash screen that ad loading started, leave the language screen, or return the onboarding
 * fragment's screen content argument.
 */
package app.dialog

import firstopen.splash.SplashActivity2
import android.content.Intent
import app.config2.OnboardingConfig
import app.language2.LanguageActivity
import com.elrino.firstopen.pelletix.onboarding.VslTemplate4OnboardingActivity
import app.onboarding4.OnboardingFragment
import app.settings.SharedSettings

class DispatchAction(private val target: Any, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Each branch casts target to its screen type, so a mismatched target throws
        // ClassCastException.
        when (kind) {
            0 -> {
                (target as SplashActivity2).onAdLoadStarted()
                return Unit
            }
            1 -> {
                val activity = target as LanguageActivity
                activity.onLanguagesLoaded()
                SharedSettings.companion.getInstance().setLfoShown()
                // The !! requires a selected language in the UI state.
                SharedSettings.companion.getInstance().selectedLanguage =
                    activity.uiState.value.selectedLanguage!!.languageCode
                // The next step is onboarding if needed, otherwise the splash logger with the
                // incoming extras plus the chosen language code.
                if (SharedSettings.companion.getInstance().isOnboardingNeeded()) {
                    activity.startActivity(Intent(activity, VslTemplate4OnboardingActivity::class.java))
                } else {
                    val bundle = activity.intent.extras ?: androidx.core.os.bundleOf()
                    bundle.putString(
                        "ARG_KEY_SELECTED_LANGUAGE_CODE",
                        SharedSettings.companion.getInstance().selectedLanguage
                    )
                    app.pelletix.SplashDebugLogger.start(activity, bundle)
                }
                activity.finish()
                return Unit
            }
            else -> {
                // Any kind other than 0 or 1, for example 2 or -1, lands here.
                val frag = target as OnboardingFragment
                return frag.arguments?.getParcelable<OnboardingConfig.OnboardingItem.OnboardingContent>(
                    "ARG_SCREEN_TYPE"
                ) ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
            }
        }
    }
}
