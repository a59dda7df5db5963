/*
 * Lists the six action dialogs, each with a title, content, positive and negative button texts and
 * an optional positive-button icon, read through the getters. Only DownloadNow and WatchAdsToGen
 * pass an icon. The others default to null, so a caller of getIcon must handle null.
 */
package com.elrino.beauty_full.common.beautify.core.ui.common.dialog.action

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrino.beauty_full.R
import java.io.Serializable

/**
 * The texts (string resource ids) and the optional positive-button icon of each action dialog.
 * Serializable, so an entry travels in the dialog's arguments.
 */
enum class ActionResult(
    @StringRes private val title: Int,
    @StringRes private val content: Int,
    @StringRes private val action: Int,
    @StringRes private val actionNegative: Int,
    @DrawableRes private val icon: Int? = null
) : Serializable {
    Exit(
        R.string.beautify_dialog_exit_title,
        R.string.beautify_dialog_exit_content,
        R.string.beautify_dialog_exit_action,
        R.string.beautify_dialog_cancel
    ),
    /**
     * DownloadNow and WatchAdsToGen share the watch-ad button text and icon, and differ only in
     * title and content.
     */
    DownloadNow(
        R.string.beautify_dialog_download_title,
        R.string.beautify_dialog_download_content,
        R.string.beautify_dialog_watch_ad,
        R.string.beautify_dialog_cancel,
        R.drawable.ic_beautify_watch_ad
    ),
    WatchAdsToGen(
        R.string.beautify_dialog_generate_title,
        R.string.beautify_dialog_generate_content,
        R.string.beautify_dialog_watch_ad,
        R.string.beautify_dialog_cancel,
        R.drawable.ic_beautify_watch_ad
    ),
    GotoSetting(
        R.string.beautify_dialog_permission_title,
        R.string.beautify_dialog_permission_content,
        R.string.beautify_dialog_go_to_setting,
        R.string.beautify_dialog_cancel
    ),
    ChangePhoto(
        R.string.beautify_dialog_change_photo_title,
        R.string.beautify_dialog_change_photo_content,
        R.string.beautify_dialog_change_photo_action,
        R.string.beautify_dialog_cancel
    ),
    /**
     * ServerError is the only entry whose negative button is not the shared cancel text; it offers
     * explore-more instead.
     */
    ServerError(
        R.string.beautify_dialog_server_error_title,
        R.string.beautify_dialog_server_error_content,
        R.string.beautify_dialog_try_again,
        R.string.beautify_dialog_explore_more
    );

    /**
     * The getters return resource ids, which callers resolve against resources to get the text or
     * drawable.
     */
    fun getTitle(): Int = title

    fun getContent(): Int = content

    fun getAction(): Int = action

    fun getActionNegative(): Int = actionNegative

    fun getIcon(): Int? = icon
}
