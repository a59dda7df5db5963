/*
 * Holds the native ad unit ids, the display switches and the layout resource.
 */
package ads

data class NativeConfig(val highFloorId: String = "ca-app-pub-0000000000000000/0000000001", val allPriceId: String = "ca-app-pub-0000000000000000/0000000002", val isShowNative: Boolean, val isShowHighFloor: Boolean, val nativeLayout: Int = R.layout.applovin_native_ad_view)
