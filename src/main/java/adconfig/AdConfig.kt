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

    /**
     * The first-open template-3 request form (ads2.NativeAdRequests): [preloadKey] is the key,
     * [needFloorPrice] enables the ad and its high-floor units; [name] and [showIcon] are not read.
     */
    constructor(
        id: AdUnitId, @LayoutRes layout: Int, showIcon: Boolean, name: String?, preloadKey: String,
        needFloorPrice: Boolean,
    ) : this(id, layout, null, needFloorPrice, preloadKey, needFloorPrice)

    /** The template-3 screens' form: [adPosition] is the layout, [adKey] the key, [isAdFloorEnable] both flags. */
    constructor(adKey: String, adPosition: Int, adUnitId: AdUnitId?, isAdFloorEnable: Boolean) :
        this(adUnitId!!, adPosition, adKey, isAdFloorEnable)

    /** The template-3 full-screen ad page's form: [label] is the key; [keyReload] is not read. */
    constructor(
        label: String, layoutId: Int, adUnitId: AdUnitId, keyReload: String?, forceReload: Boolean,
        linkOnlySpecifyAd: Boolean,
    ) : this(adUnitId, layoutId, null, forceReload, label, linkOnlySpecifyAd)

    /** The template-1 full-screen ad page's form: [screenName] is the key, [designType] the mediation layout. */
    constructor(
        screenName: String, layoutId: Int, adUnitId: AdUnitId, designType: Int?,
        isListenerLoadingCallback: Boolean, isCollapsible: Boolean,
    ) : this(adUnitId, layoutId, designType, isListenerLoadingCallback, screenName, isCollapsible)

    /** The template-2 full-screen ad page's form: [adConfigName] is the key; [adLoaderName] is not read. */
    constructor(
        adConfigName: String, adUnitId: AdUnitId, layoutId: Int, adLoaderName: String?,
        reloadWhenStuck: Boolean, enableAutoReload: Boolean,
    ) : this(adUnitId, layoutId, null, reloadWhenStuck, adConfigName, enableAutoReload)

    val name: String get() = key
    val screenName: String get() = key
    val adKey: String get() = key
    val placement: String get() = key
    val label: String get() = key
    val adPosition: Int get() = layoutRes
    val layoutId: Int get() = layoutRes
    val isEnabled: Boolean get() = isEnable

    /** Whether this placement's ad is to be preloaded (its isGroup flag). */
    val enabled: Boolean get() = isGroup

    /** Order number handed to the native load of this placement. */
    val loadOrder: Int = 1
}
