/*
 * Enumerates the two dialogs shown after a remove-object action, each holding string resource ids
 * for title, content, positive action and negative action. Each enum is Serializable so
 * DialogActionResult can pass it through its arguments Bundle.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.dialog

import androidx.annotation.StringRes
import java.io.Serializable

internal enum class ActionResult(
    @StringRes val title: Int,
    @StringRes val content: Int,
    @StringRes val action: Int,
    @StringRes val actionNegative: Int = R.string.vsl_remove_object_btn_cancel
) : Serializable {
    ServiceFailed(
        R.string.vsl_remove_object_title_service_failure,
        R.string.vsl_remove_object_content_service_failure,
        R.string.vsl_remove_object_btn_explore_more,
        R.string.vsl_remove_object_btn_try_again
    ),

    WatchAds(
        R.string.vsl_remove_object_title_watch_ads,
        R.string.vsl_remove_object_content_watch_ads,
        R.string.vsl_remove_object_btn_watch_ads,
        R.string.vsl_remove_object_btn_not_now
    )
}
