/*
 * Routes two kinds of callback to one untyped target. A task failure reports false to a boolean
 * callback. An OK activity result carrying the language-change flag writes that flag to the home
 * screen's saved state and then recreates the activity.
 */
package app.rate.dialog

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elrino.facemagic.ui.home.HomeActivity
import com.google.android.gms.tasks.OnFailureListener

class CallbackDispatcher(
    private val target: Any,
) : OnFailureListener, ActivityResultCallback<ActivityResult> {

    override fun onFailure(error: Exception) {
        val self = target as RateAppDialog.BooleanCallback
        self.invoke(false)
    }

    override fun onActivityResult(result: ActivityResult) {
        val activityResult = result
        // -1 is Activity.RESULT_OK. Any other result code, missing data or an absent flag leaves
        // everything unchanged.
        if (activityResult.resultCode == -1) {
            val data = activityResult.data
            if (data != null && data.getBooleanExtra(
                    "ROUTE_CHANGE_LANGUAGE",
                    false,
                )
            ) {
                val activity = target as HomeActivity
                val viewModelHolder = activity.homeViewModel
                // The flag is set before recreate(), so the recreated activity can read it from
                // the same view model's saved state.
                viewModelHolder.savedStateHandle.set("ROUTE_CHANGE_LANGUAGE", true)
                activity.recreate()
            }
        }
    }
}
