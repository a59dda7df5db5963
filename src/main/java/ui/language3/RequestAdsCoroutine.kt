/*
 * Suspending wrapper that hands its activity to AdPreloader.requestAds, so it must be called from
 * a coroutine.
 */
package ui.language3

import app.ads.preload.AdPreloader
import com.elrino.firstopen.vsltemplate1.language.VslFOLanguage1Activity

class RequestAdsCoroutine(
    private val activity: VslFOLanguage1Activity
) {

    suspend fun requestAds() {
        AdPreloader.requestAds(
            activity
        )
    }
}
