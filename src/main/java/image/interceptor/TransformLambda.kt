/*
 * Converts the image in an engine result to a bitmap, passes that bitmap through each interceptor
 * in list order, and wraps the final bitmap in a new result. A BitmapDrawable's own bitmap is kept
 * when its config passes the check. Any other image is converted using four values from options.
 * Cancellation is checked after each interceptor, so a cancelled scope stops the work between
 * steps.
 */
package image.interceptor

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.intercept.EngineInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import OoOo0O00oO.o0OOo_2
import OoOo0O00oO.oOoOOoo_2
import o0Oo00o.Ooo0000o_2
import oOO0000.o000Ooo_2
import oOO0000.o00o0_2
import app.imageload.OO0OO00O0o_2

class TransformLambda(
    private val engine: EngineInterceptor,
    private val input: EngineInterceptor.Ooo0000o_3,
    private val options: oOoOOoo_2,
    private val interceptors: List<Ooo0000o_2>,
    private val lock: OO0OO00O0o_2,
    private val context: o0OOo_2
) {
    suspend fun transform(scope: CoroutineScope): EngineInterceptor.Ooo0000o_3 {
        val image = input.Ooo0000o
        val bitmap = if (image is BitmapDrawable) {
            val b = image.bitmap
            // A null config counts as ARGB_8888 for the check only; the bitmap itself is not
            // changed.
            val config = b.config ?: Bitmap.Config.ARGB_8888
            // The drawable's own bitmap is reused only when its config is in the accepted set
            if (config in o000Ooo_2.Ooo0000o) {
                b
            } else {
                o00o0_2.Ooo0000o(image, options.OoO0o, options.oO0O00, options.OoOOOo, options.OOOO0O)
            }
        } else {
            o00o0_2.Ooo0000o(image, options.OoO0o, options.oO0O00, options.OoOOOo, options.OOOO0O)
        }

        // With an empty interceptors list, the converted bitmap is wrapped as it is.
        var currentBitmap = bitmap
        for (interceptor in interceptors) {
            currentBitmap = interceptor.OoO0o(currentBitmap, options.oO0O00)
            scope.coroutineContext.ensureActive()
        }

        val finalDrawable = BitmapDrawable(context.Ooo0000o.resources, currentBitmap)
        // Only the drawable is new; the other three fields of input are carried over unchanged.
        return EngineInterceptor.Ooo0000o_3(finalDrawable, input.OoO0o, input.OO0OO00O0o, input.oO0O00)
    }
}
