package app.ads2

import com.ads.control.helper.banner.params.BannerResult
import r3.o00o0_2
import r3.oo000_2

// Resumes the continuation only while it is still active; any failure is swallowed.
fun o00o0_2<BannerResult?>.resumeIfActive(result: BannerResult?) {
    // A null result is still delivered as a success, and any exception thrown while checking or
    // resuming is discarded.
    runCatching {
        if (oo000_2.OoOOOo(OOO0OOOoOO)) {
            resumeWith(Result.success(result))
        }
    }
}
