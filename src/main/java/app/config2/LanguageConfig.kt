/*
 * Holds the language-selection screen setup: the screen and item layouts, two native ad slots, the
 * languages offered and an optional preselected one. The four getters are aliases: nativeConfig1
 * and nativeAdConfig return nativeAd1, and the other two return nativeAd2.
 */
package app.config2

import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import app.R
import model.LanguageSpec

@Keep
data class LanguageConfig(
    @LayoutRes
    val layoutId: Int = R.layout.activity_aw_select_language,
    @LayoutRes
    val itemLayoutId: Int = R.layout.layout_item_aw_language,
    val nativeAd1: NativeAdConfig,
    val nativeAd2: NativeAdConfig,
    val listLanguage: List<LanguageSpec>,
    val languageSelected: LanguageSpec? = null
) {
    val nativeConfig1: NativeAdConfig get() = nativeAd1
    val nativeConfig2: NativeAdConfig get() = nativeAd2
    val nativeAdConfig: NativeAdConfig get() = nativeAd1
    val nativeAdConfig2: NativeAdConfig get() = nativeAd2
}
