package app.actions

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher as AppLauncher

/**
 * Ignores both the launcher and the context.
 */
class NoOpLauncherCallback : Function2<AppLauncher<Intent>, Context, Unit> {
    override fun invoke(activityResultLauncher: AppLauncher<Intent>, context: Context) = Unit
}
