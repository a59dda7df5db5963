/*
 * Each entry holds four string resource ids that ConfirmDialogFragment sets as its title, message,
 * positive text and negative text. Because it is an enum, an entry can travel in the argument
 * Bundle as a Serializable. When that argument is missing, the dialog falls back to Exit.
 */
package result

import androidx.annotation.StringRes
import com.elrino.facemagic.R

/**
 * What a ConfirmDialogFragment asks: its title, message and the texts of its two buttons. Passed
 * to the dialog as a Serializable argument ("KEY_CONTENT_DIALOG").
 */
enum class PhotoAction(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val positive: Int,
    @StringRes val negative: Int
) {
    /**
     * Exit is the only entry with its own negative label; all the others use dialog_cancel.
     */
    Exit(R.string.dialog_exit_title, R.string.dialog_exit_message, R.string.dialog_exit_positive, R.string.dialog_exit_negative),
    DownloadNow(R.string.dialog_download_title, R.string.dialog_download_message, R.string.dialog_download_positive, R.string.dialog_cancel),
    ChangePhoto(R.string.dialog_change_photo_title, R.string.dialog_change_photo_message, R.string.dialog_change_photo_positive, R.string.dialog_cancel),
    ConfirmBeauty(R.string.dialog_generate_title, R.string.dialog_generate_message, R.string.dialog_generate_positive, R.string.dialog_cancel),
    ConfirmEnhance(R.string.dialog_enhance_title, R.string.dialog_enhance_message, R.string.dialog_generate_positive, R.string.dialog_cancel),
    RemoveWatermark(R.string.dialog_watermark_title, R.string.dialog_watermark_message, R.string.dialog_watermark_positive, R.string.dialog_cancel)
}
