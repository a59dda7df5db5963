/*
 * Each constant names four string resources, which DialogActionResult shows in its actionText,
 * tvContent, valueText and tvNegative views. The enum is Serializable so that a constant can
 * travel in a fragment's argument Bundle.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.popup

import androidx.annotation.StringRes
import com.elrino.beauty_full.R
import java.io.Serializable

enum class ActionResult(
    @StringRes val title: Int,
    @StringRes val content: Int,
    @StringRes val action: Int,
    @StringRes val actionNegative: Int = R.string.vsl_expand_btn_cancel
) : Serializable {
    Exit(R.string.btn_stay, R.string.title_exit_popup, R.string.btn_exit,R.string.content_exit_popup),
    /**
     * This constant gives only three resources, so its actionNegative is the default
     * vsl_expand_btn_cancel.
     */
    ConfirmExpand(R.string.btn_ok, R.string.continue_guide, R.string.btn_skip),
    ServiceFailure(R.string.btn_retry, R.string.content_service_failure, R.string.btn_close, R.string.title_service_failure)
}
