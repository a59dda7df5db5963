/*
 * Bundles the string resource ids a dialog shows for its title, body, confirm and dismiss buttons,
 * with dismiss falling back to the cancel text; being Serializable, a constant can go into a
 * Bundle.
 */
package com.elrino.beauty_full.common.clothes.ui.dialog

import java.io.Serializable

enum class ActionResult(
    val title: Int,
    val content: Int,
    val action: Int,
    val actionNegative: Int = R.string.clothes_dialog_cancel
) : Serializable {
    SHOW_REWARD(
        R.string.text_title_show_ads,
        R.string.text_content_show_ads,
        R.string.label_continue,
        R.string.clothes_dialog_no_thanks
    ),
    SERVICE_ERROR(
        R.string.text_common_title_dialog,
        R.string.text_common_content_show_ads,
        R.string.label_ok,
        R.string.clothes_dialog_try_again
    )
}
