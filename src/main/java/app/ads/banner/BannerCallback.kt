package app.ads.banner

import com.ads.control.helper.banner.params.BannerResult
import kotlinx.coroutines.CancellableContinuation

/**
 * Hands a banner load's result back to the coroutine that waits for it (owner): the banner
 * listeners resume owner with the loaded banner or the load failure.
 */
class BannerCallback(val owner: CancellableContinuation<BannerResult>)
