/*
 * Handles the confirm click: reads the language picked in the view model's UI state, saves its
 * code under the language_code key, then closes the screen with RESULT_OK.
 */
package app.languagesetting

import android.app.Activity
import android.view.View
import com.elrino.facemagic.ui.languagesetting.LanguageSettingActivity
import app.prefs.StringPrefsWriter

/**
 * Saves the currently selected language code and closes the language setting screen.
 */
class LanguageConfirmListener(
    val activity: LanguageSettingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val vm = activity.viewModel
        val code = vm.mutableUiState.value.language.code
        val sharedPref = vm.sharedPref
        StringPrefsWriter.putString(sharedPref.prefs, "sharePref", "language_code", code)
        // The result is set before finish so the calling screen receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
