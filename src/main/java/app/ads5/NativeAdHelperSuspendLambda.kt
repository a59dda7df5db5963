/*
 * Matches the activity's status bar colour to the background of the native ad shown in its
 * container, on the main thread. It takes the first NativeAdView in the result of O0oOoO00_2 over
 * the container and reads its solid background colour. If the colour differs from the current
 * status bar, it sets the bar and then sets icon contrast through a version-specific Oo0OOOO0OO_2
 * object built from the window and the decor view.
 */
package app.ads5

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.widget.FrameLayout
import Oo000.O0oOoO00_2
import Oo000.Oo0OOOO0OO_2
import Oo000.OooOooO_2
import com.ads.control.R
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeAdHelperSuspendLambda(private val activity: InterstitialNativeAdActivity) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            // set color status bar
            val nativeAdView = activity.findViewById<FrameLayout>(R.id.nativeAdContainer)
                ?.let { O0oOoO00_2(it) }
                ?.filterIsInstance<NativeAdView>()
                ?.firstOrNull()
            // Falls back to white when the container or ad view is missing or the background is
            // not a ColorDrawable.
            val color =
                (nativeAdView?.background as? ColorDrawable)?.color ?: Color.WHITE
            activity.let {
                // An unchanged colour skips all window work, including the contrast call.
                if(it.window.statusBarColor != color) {
                    it.window.statusBarColor = color
                    val invoke =
                        OooOooO_2(it.window.decorView)
                    // Branches are checked from the newest API level down, so API 35+, 30 to 34,
                    // 26 to 29 and older each get their own variant. The oO0O00 call below gets
                    // true when 1 minus the weighted luma over 255 is under 0.5: white gives 0
                    // (true), while pure red gives 1 − 0.299 ≈ 0.70 (false).
                    val res: Oo0OOOO0OO_2.o0OOo_2 = when {
                        Build.VERSION.SDK_INT >= 35 -> Oo0OOOO0OO_2.OOOO0O_2(
                            it.window,
                            invoke
                        )
                        Build.VERSION.SDK_INT >= 30 -> Oo0OOOO0OO_2.oO0O00_2(
                            it.window,
                            invoke
                        )
                        Build.VERSION.SDK_INT >= 26 -> Oo0OOOO0OO_2.OO0OO00O0o_2(
                            it.window,
                            invoke
                        )
                        else -> Oo0OOOO0OO_2.OoO0o_2(
                            it.window,
                            invoke
                        )
                    }
                    // light status bar icons when the background is bright
                    res.oO0O00(
                        (1.0 - (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(
                            color
                        ) * 0.114) / 255) < 0.5
                    )
                }
            }
        }
    }
}
