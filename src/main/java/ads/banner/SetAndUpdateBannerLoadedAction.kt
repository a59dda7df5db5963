/*
 * Publishes a loaded banner result to the helper's state flow as a Loaded state; a null result
 * emits nothing.
 */
package ads.banner

import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.params.BannerState

class SetAndUpdateBannerLoadedAction(
    private val bannerResult: BannerResult.Loaded?,
    private val helper: BannerAdHelper
) {

    suspend fun run() {
        if (bannerResult != null) {
            helper.stateFlow.emit(BannerState.Loaded(result = bannerResult))
        }
    }
}
