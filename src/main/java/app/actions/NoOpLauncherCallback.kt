package app.actions

import android.content.Context
import launcher.AppLauncher

/**
 * Ignores both the launcher and the context.
 */
class NoOpLauncherCallback : Function2<AppLauncher, Context, Unit> {
    override fun invoke(activityResultLauncher: AppLauncher, context: Context) = Unit
}
