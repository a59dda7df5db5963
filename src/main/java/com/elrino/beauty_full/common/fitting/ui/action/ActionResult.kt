/*
 * Defines a fixed set of action prompts, each bundling string resource ids for a title, a message,
 * a confirming button and a second button. Entries that omit actionNegative fall back to
 * text_btn_positive_1; only Exit and ServerError supply their own.
 */
package com.elrino.beauty_full.common.fitting.ui.action

import androidx.annotation.StringRes
import com.elrino.beauty_full.R
import java.io.Serializable

/**
 * Every field holds an Int resource id rather than resolved text, so callers must look each one up
 * against resources before display.
 */
enum class ActionResult(
    @StringRes val title: Int,
    @StringRes val content: Int,
    @StringRes val action: Int,
    @StringRes val actionNegative: Int = R.string.text_btn_positive_1,
) :  Serializable {
    ChangePhoto(
        title = R.string.text_title_change_photo,
        content = R.string.text_content_change_photo,
        action = R.string.text_btn_positive_2
    ),
    Exit(
        title = R.string.text_title_exit_app,
        content = R.string.text_content_exit_app,
        action = R.string.text_btn_positive_3,
        actionNegative = R.string.text_btn_negative_3
    ),
    DownloadNow(
        title = R.string.text_title_download_now,
        content = R.string.text_content_download_now,
        action = R.string.text_btn_positive_4
    ),
    RemoveWatermark(
        title = R.string.text_title_remove_watermark,
        content = R.string.text_content_remove_watermark,
        action = R.string.text_btn_remove_watermark
    ),
    GeneratePhoto(
        title = R.string.text_title_generate_photo,
        content = R.string.text_content_generate_photo,
        action = R.string.text_btn_positive_5

    ),
    ServerError(
        title = R.string.text_title_server_error,
        content = R.string.text_content_server_error,
        action = R.string.text_btn_positive_6,
        actionNegative = R.string.text_btn_negative_6
    )
}
