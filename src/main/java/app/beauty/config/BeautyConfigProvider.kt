/*
 * Declares a contract through which an implementer supplies six configuration models: photo
 * picking, fonts, strings, icons, ads and dialog strings.
 */
package app.beauty.config

import com.elrino.beauty_full.common.clothes.config.modelconfig.VslAdsConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslConfigPickPhotoModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslFontsConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslIconsConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslStringConfigDialogModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslStringsConfigModel

/**
 * Each member is a val, so callers can only read it; implementers choose whether a value is stored
 * or computed on each access.
 */
interface BeautyConfigProvider {
    val pickPhotoConfig: VslConfigPickPhotoModel
    val fontsConfig: VslFontsConfigModel
    val stringsConfig: VslStringsConfigModel
    val iconsConfig: VslIconsConfigModel
    val adsConfig: VslAdsConfigModel
    val stringDialogConfig: VslStringConfigDialogModel
}
