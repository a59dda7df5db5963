/*
 * Handles taps for two screens, picked by an integer type code. Type 0 maps a settings route
 * string to the matching action: an external link, the language picker, or the store's
 * subscription page. Any other code pops the capture fragment's parent back stack.
 */
package settings

import ads.admob.AppOpenManager as AdState
import android.content.Intent
import android.net.Uri
import android.view.View
import app.photopicker.camera.ImageCaptureFragment
import com.elrino.facemagic.ui.languagesetting.LanguageSettingActivity
import com.elrino.facemagic.ui.settings.SettingsActivity

class RouteActionHandler(val target: Any?, val type: Int) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?): Unit {
        return when (type) {
            0 -> {
                val route = obj as String
                val activity = target as SettingsActivity
                // This when has no else branch, so a route string outside the four listed does
                // nothing.
                when (route) {
                    "ROUTE_SERVICE" -> {
                        // forces the lazy instance
                        activity.appDependency
                        // Every route that leaves the app sets this flag on the shared
                        // AppOpenManager instance first, but the language route does not.
                        AdState.getInstance().openedFromSettings = true
                        activity.openLink("https://app.example/terms-of-service")
                    }
                    "ROUTE_CHANGE_LANGUAGE" ->
                        activity.languageLauncher.launch(Intent(activity, LanguageSettingActivity::class.java))
                    "ROUTE_SUBSCRIBE" -> {
                        AdState.getInstance().openedFromSettings = true
                        // The intent names no component, so the system picks the app that opens
                        // the page; if none can, startActivity throws ActivityNotFoundException.
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
                        activity.startActivity(intent)
                    }
                    "ROUTE_POLICY" -> {
                        // forces the lazy instance
                        activity.appDependency
                        AdState.getInstance().openedFromSettings = true
                        activity.openLink("https://app.example/privacy-policy")
                    }
                }
                Unit
            }
            else -> {
                obj as View
                val fragment = target as ImageCaptureFragment
                val parentFragmentManager = fragment.parentFragmentManager
                // popBackStack only queues the pop; it runs later, when the fragment manager
                // executes pending transactions.
                parentFragmentManager.popBackStack()
                Unit
            }
        }
    }
}
