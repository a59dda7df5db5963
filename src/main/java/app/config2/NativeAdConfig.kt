/*
 * Describes one native ad slot: the ad unit ids to request and the layouts to show it with. It is
 * Parcelable, so it can be passed in intents and bundles. Every list getter returns idListNative,
 * and layoutId returns layoutRes.
 */
package app.config2

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import app.prefs.remote.AdLayoutType
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class NativeAdConfig(
    val idListNative: List<String>,
    @LayoutRes val layoutRes: Int,
    @LayoutRes val layoutResFail: Int?
): Parcelable {

    val nativeAdIds: List<String> get() = idListNative
    val adUnits: List<String> get() = idListNative
    val adUnitIds: List<String> get() = idListNative
    val layoutId: Int get() = layoutRes
    val segments: List<String> get() = idListNative

    /**
     * layoutResFail is used only for LAYOUT_2 and only when set; every other case falls back to
     * layoutRes.
     */
    fun getLayout(remoteLayoutValue: AdLayoutType): Int {
        return if (remoteLayoutValue == AdLayoutType.LAYOUT_2) {
            layoutResFail ?: layoutRes
        } else {
            layoutRes
        }
    }

    /**
     * Both alternatives delegate to getLayout, so the layout choice is defined in one place.
     */
    fun layoutFor(remoteLayoutValue: AdLayoutType): Int = getLayout(remoteLayoutValue)

    fun getLayoutId(remoteLayoutValue: AdLayoutType): Int = getLayout(remoteLayoutValue)
}
