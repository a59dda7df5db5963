package app.rate.dialog

import androidx.camera.core.impl.DeferrableSurface
import app.concurrent.FutureAdapter
import app.result.LaunchResult
import app.result.ResultCallback
import app.util.Transformer
import com.elrino.facemagic.ui.home.HomeActivity
import com.applovin.impl.sdk.ad.b_2
import com.applovin.impl.v4
import com.google.android.gms.tasks.OnFailureListener

/**
 * Each method casts target to a different type, so target must match the interface this instance
 * is used through.
 */
class CallbackDispatcher(
    private val target: Any,
) : OnFailureListener, ResultCallback<Any?>, Transformer<Any?, Any?>, FutureAdapter.Resolver<Any?> {

    override fun apply(value: Any?): Any? {
        val self = target as b_2
        val input = value as v4
        return b_2.OoOOOo(self, input)
    }

    /**
     * A failed review request reports false to the rating callback.
     */
    override fun onFailure(error: Exception) {
        val self = target as RateAppDialog.BooleanCallback
        self.invoke(false)
    }

    override fun onResult(result: Any?) {
        val activityResult = result as LaunchResult
        // -1 is Activity.RESULT_OK.
        if (activityResult.resultCode == -1) {
            val data = activityResult.data
            if (data != null && data.getBooleanExtra(
                    "ROUTE_CHANGE_LANGUAGE",
                    false,
                )
            ) {
                val activity = target as HomeActivity
                val viewModelHolder = activity.homeViewModel
                // Stored before recreate so the flag is present when the activity is rebuilt.
                viewModelHolder.value.savedStateHandle.set(true, "ROUTE_CHANGE_LANGUAGE")
                activity.recreate()
            }
        }
    }

    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): Any {
        val future = target as DeferrableSurface
        synchronized(future.Ooo0000o) {
            future.OOOO0O = completer
        }
        return "DeferrableSurface-close($future)"
    }
}
