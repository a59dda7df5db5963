package featureconfig

import com.elrino.facemagic.R

/**
 * The icons of the all-feature screen's toolbar.
 */
interface UiConfig {
    val backButtonRes: Int
        get() = R.drawable.ic_back
    val downloadButtonRes: Int
        get() = R.drawable.ic_download
    val changeImageButtonRes: Int
        get() = R.drawable.ic_change_image
}
