package languagesetting

import android.app.Activity
import android.view.View
import com.elrino.facemagic.ui.languagesetting.LanguageSettingActivity

/**
 * Leaves the language setting screen without saving; the caller gets RESULT_CANCELED.
 */
class LanguageCancelListener(
    val activity: LanguageSettingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
