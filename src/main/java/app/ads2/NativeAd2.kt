package app.ads2

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded native ad of the ad helper: the unit it came from, the SDK's ad and the layout to show
 * it in (picked when it is shown).
 */
class NativeAd2(val adUnitId: String, val nativeAd: NativeAd?, var layoutRes: Int = 0) {
    override fun toString(): String = "NativeAd2(adUnitId=$adUnitId, layoutRes=$layoutRes)"
}
