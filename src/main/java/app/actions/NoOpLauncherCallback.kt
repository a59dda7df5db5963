/*
 * Accepts a result launcher and a context and does nothing, returning Unit, for callers that need
 * a callback of this shape.
 */
package app.actions

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

class NoOpLauncherCallback : Function2<ActivityResultLauncher<Intent>, Context, Unit> {
    override fun invoke(activityResultLauncher: ActivityResultLauncher<Intent>, context: Context) = Unit
}
