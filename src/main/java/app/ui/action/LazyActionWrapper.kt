/*
 * Dispatches by caseId: 0 runs the target as a function and returns Unit; any other value reads
 * its NATIVE_PRELOAD_KEY intent extra.
 */
package app.ui.action

import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity

internal class LazyActionWrapper(private val target: Any, private val caseId: Int) : () -> Any {
    override fun invoke(): Any = when (caseId) {
        0 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        else -> (target as InterstitialNativeAdActivity).intent.getStringExtra("NATIVE_PRELOAD_KEY")!!
    }
}
