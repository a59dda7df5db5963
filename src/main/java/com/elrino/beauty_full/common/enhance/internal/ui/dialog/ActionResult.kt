/*
 * Each constant bundles the string resource ids for a dialog's title, body, positive button and
 * negative button. Serializable lets DialogActionResult carry a constant in its arguments Bundle.
 */
package com.elrino.beauty_full.common.enhance.internal.ui.dialog

import androidx.annotation.StringRes
import java.io.Serializable

enum class ActionResult(
    @StringRes  val title: Int,
    @StringRes val content: Int,
    @StringRes val action: Int,
    @StringRes val actionNegative: Int = R.string.vsl_enhance_btn_cancel,
): Serializable {
    ShowAdsReward(R.string.vsl_enhance_title_watch_ads, R.string.vsl_enhance_content_watch_ads, R.string.vsl_enhance_btn_watch_ads),
    /**
     * The only constant that replaces the default cancel label on the negative button.
     */
    ServiceFailure(R.string.vsl_enhance_title_service_failure, R.string.vsl_enhance_content_service_failure, R.string.vsl_enhance_btn_other_features, R.string.vsl_enhance_btn_try_again)
}
