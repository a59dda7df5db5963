package adconfig

import androidx.annotation.LayoutRes
import app.ads.interstitial.AdUnitId

/**
 * Native ad of one first-open placement: its ad unit id(s), its layout, an optional mediation
 * layout, whether it may show, its preload key, and whether its high-floor units are enabled.
 */
data class AdConfig(
    val adUnitId: AdUnitId,
    @LayoutRes val layoutRes: Int,
    val remoteKey: Int?,
    val isEnable: Boolean,
    val key: String = "",
    val isGroup: Boolean = false,
) {
    /**
     * A placement given by ids, layout and preload key; [isHq] enables both the ad and its
     * high-floor units.
     */
    constructor(adUnitId: AdUnitId, @LayoutRes layoutRes: Int, key: String, isHq: Boolean) :
        this(adUnitId, layoutRes, null, isHq, key, isHq)

    /** Whether this placement's ad is to be preloaded (its isGroup flag). */
    val enabled: Boolean get() = isGroup

    /** Order number handed to the native load of this placement. */
    val loadOrder: Int = 1
}
