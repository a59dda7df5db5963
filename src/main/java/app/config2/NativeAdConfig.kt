package app.config2

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import app.prefs.remote.AdLayoutType
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class NativeAdConfig(
    val nativeAdIds: List<String>,
    @LayoutRes val layoutId: Int,
    @LayoutRes val layoutId2: Int?
): Parcelable {

    /**
     * layoutId2 is used only for LAYOUT_2 and only when set; every other case falls back to
     * layoutId.
     */
    fun getLayout(remoteLayoutValue: AdLayoutType): Int {
        return if (remoteLayoutValue == AdLayoutType.LAYOUT_2) {
            layoutId2 ?: layoutId
        } else {
            layoutId
        }
    }
}
