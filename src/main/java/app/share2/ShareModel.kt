/*
 * Holds the share screen's display state: icon and text resource ids with defaults, and the image
 * URI, which starts as Uri.EMPTY and is replaced through copy once an image loads.
 */
package app.share2

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrino.beauty_full.R

data class ShareModel(
    @DrawableRes val iconBack: Int = R.drawable.sticker_sticker_ic_back_flat,
    @DrawableRes val iconHome: Int = R.drawable.ic_home,
    @DrawableRes val iconButton: Int = R.drawable.btn_next,
    val imageShare: Uri = Uri.EMPTY,
    @StringRes val title: Int = R.string.text_scr_share_title,
    @StringRes val description: Int = R.string.text_scr_share_description,
    @StringRes val buttonText: Int = R.string.text_continue,
)
