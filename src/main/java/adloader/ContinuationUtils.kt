/*
 * Resumes a native-ad continuation only while its coroutine is active, and swallows any exception
 * thrown by resume.
 */
package adloader

import com.ads.control.helper.adnative.params.NativeResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.isActive

fun CancellableContinuation<NativeResult>.resumeIfActive(result: NativeResult) {
    runCatching {
        if (context.isActive) {
            resume(result)
        }
    }
}
