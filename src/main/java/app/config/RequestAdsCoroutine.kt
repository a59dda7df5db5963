package app.config

import app.preload.PreloadHelper
import com.elrino.firstopen.vsltemplate2.language.VslTemplate2Language1Activity

/**
 * Starts ad preloading for the given language screen through the shared PreloadHelper.
 */
suspend fun requestAds(activity: VslTemplate2Language1Activity) {
    PreloadHelper.instance.loadAds(activity)
}
