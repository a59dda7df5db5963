/*
 * Handles a click in one of two ways, chosen by actionId. Id 0 treats the argument as a beauty
 * tool: it opens TorbeFenActivity with the tool's tag and the current image path, then logs which
 * option was picked. Any other id passes a Boolean to ExpandEditActivity's keyboard-visibility
 * handler. The receiver and the argument are cast without checks, so their types must match the id
 * or the cast throws.
 */
package app.beauty.ui

import android.content.Intent
import app.billing.BundleUtils
import app.helper.AnalyticsLogger
import com.elrino.beauty_full.common.expand.internal.ui.screen.edit.ExpandEditActivity
import com.elrino.facemagic.model.beauty.ToolsBeautyModel
import com.elrino.facemagic.ui.beauty.BeautyActivity
import com.elrino.facemagic.ui.torbefen.TorbeFenActivity

/**
 * The receiver is the activity that the chosen branch acts on, and actionId selects that branch in
 * invoke.
 */
class ToolClickHandler(private val receiver: Any, private val actionId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> {
                val tools = p1 as ToolsBeautyModel
                val activity = receiver as BeautyActivity

                val intent = Intent(activity, TorbeFenActivity::class.java)
                intent.putExtra("tools_beauty_selected", tools.tag)
                // The path is read from the view model's flow at click time and can be null.
                intent.putExtra("image_path_was_gen", activity.beautyViewModel.imageOriginPathFlow.value)

                activity.launcherPermission.launch(intent)

                // Logs the chosen beautify option when analytics is available
                when (tools.tag) {
                    "skin" -> {
                        // Only the six listed tags produce an event, and the activity launch above
                        // happens for every tag.
                        if (AnalyticsLogger.analytics != null) {
                            val bundle = BundleUtils.singleStringBundle("option", "skin")
                            AnalyticsLogger.analytics?.logEvent("beautify_option", bundle)
                        }
                    }
                    "lips" -> {
                        if (AnalyticsLogger.analytics != null) {
                            val bundle = BundleUtils.singleStringBundle("option", "lips")
                            AnalyticsLogger.analytics?.logEvent("beautify_option", bundle)
                        }
                    }
                    "v line" -> {
                        if (AnalyticsLogger.analytics != null) {
                            // The tag "v line" is logged with the option value "v-line", while the
                            // other tags are logged unchanged.
                            val bundle = BundleUtils.singleStringBundle("option", "v-line")
                            AnalyticsLogger.analytics?.logEvent("beautify_option", bundle)
                        }
                    }
                    "eyes" -> {
                        if (AnalyticsLogger.analytics != null) {
                            val bundle = BundleUtils.singleStringBundle("option", "eyes")
                            AnalyticsLogger.analytics?.logEvent("beautify_option", bundle)
                        }
                    }
                    "smile" -> {
                        if (AnalyticsLogger.analytics != null) {
                            val bundle = BundleUtils.singleStringBundle("option", "smile")
                            AnalyticsLogger.analytics?.logEvent("beautify_option", bundle)
                        }
                    }
                    "teeth" -> {
                        if (AnalyticsLogger.analytics != null) {
                            val bundle = BundleUtils.singleStringBundle("option", "teeth")
                            AnalyticsLogger.analytics?.logEvent("beautify_option", bundle)
                        }
                    }
                }
                // Unit is returned explicitly because the function type requires an Any? result.
                return Unit
            }
            else -> {
                // The keyboard handler's own return value becomes the result of invoke.
                return ExpandEditActivity.onKeyboardVisibilityChanged(receiver as ExpandEditActivity, p1 as Boolean)
            }
        }
    }
}
