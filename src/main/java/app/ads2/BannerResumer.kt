package app.ads2

import com.ads.control.helper.banner.params.BannerResult
import kotlinx.coroutines.CancellableContinuation

// Resumes the continuation only while it is still active; any failure is swallowed.
fun CancellableContinuation<BannerResult>.resumeIfActive(result: BannerResult) {
    // The result is delivered as a success, and any exception thrown while checking or
    // resuming is discarded.
    runCatching {
        if (isActive) {
            resumeWith(Result.success(result))
        }
    }
}

/** The same call in the form the banner listeners use: BannerResumer.resumeIfActive(owner, result). */
object BannerResumer {
    fun resumeIfActive(owner: CancellableContinuation<BannerResult>, result: BannerResult) = owner.resumeIfActive(result)
}
