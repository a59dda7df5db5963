/*
 * Runnable that does one of three jobs chosen by kind, casting target and payload to the types
 * that job expects. Kind 0 runs an image capture request and posts its outcome, a result or an
 * ImageCaptureException, as a new task on the executor from O0o00O.Ooo0000o_2.OO0OO00O0o(). Kind 1
 * wraps a Surface and passes it to a consumer. Any other kind makes a call that is skipped when
 * OOoOO00.Ooo0000o_2.OoO0o reports the class.
 */
package app.camera.task

import android.content.Context
import android.view.Surface
import androidx.camera.core.ImageCaptureException

class CaptureTask(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Runnable {
    override fun run() {
        // A kind whose target or payload has the wrong type throws ClassCastException before any
        // work.
        when (kind) {
            0 -> {
                val request = target as OO0oOOo0oO.o0oo0oOo0_2
                val imageRequest = payload as OO0oOOo0oO.o0oo0oOo0_2.OoO0o_2
                val photoProvider = imageRequest.OoO0o()

                try {
                    // A null Ooo0000o on the provider picks the in-memory path; otherwise the
                    // result goes to FileResultTask.
                    if (imageRequest.OoO0o().Ooo0000o == null) {
                        val capturedImage = request.Ooo0000o(imageRequest)
                        O0o00O.Ooo0000o_2.OO0OO00O0o().execute(InMemoryResultTask(0, photoProvider, capturedImage))
                    } else {
                        val imageData = request.OoO0o(imageRequest)
                        O0o00O.Ooo0000o_2.OO0OO00O0o().execute(FileResultTask(photoProvider, imageData))
                    }
                } catch (imageCaptureException: ImageCaptureException) {
                    O0o00O.Ooo0000o_2.OO0OO00O0o().execute(CaptureErrorTask(0, photoProvider, imageCaptureException))
                } catch (outOfMemoryError: OutOfMemoryError) {
                    // Low memory and other runtime failures are wrapped in ImageCaptureException,
                    // so the error task always receives one type.
                    val e = ImageCaptureException("Processing failed due to low memory.", outOfMemoryError)
                    O0o00O.Ooo0000o_2.OO0OO00O0o().execute(CaptureErrorTask(0, photoProvider, e))
                } catch (runtimeException: RuntimeException) {
                    val e = ImageCaptureException("Processing failed.", runtimeException)
                    O0o00O.Ooo0000o_2.OO0OO00O0o().execute(CaptureErrorTask(0, photoProvider, e))
                }
            }

            1 -> {
                val shippedAt = OooOooO.oO0oO0Ooo_2(3, payload as Surface)
                (target as pool.OoO0o_2<OooOooO.oO0oO0Ooo_2>).accept(shippedAt)
            }

            else -> {
                val billingClientVersion = target as proxy.OOo0o0oO0_2.Ooo0000o_2
                val context = payload as Context
                if (!OOoOO00.Ooo0000o_2.OoO0o(o0oO00oo.oO0oO0Ooo_2::class.java)) try {
                    o0oO00oo.oO0oO0Ooo_2.Ooo0000o.Ooo0000o(billingClientVersion, context.packageName)
                } catch (throwable: Throwable) {
                    // The failure is handed back to OOoOO00.Ooo0000o_2 for this class instead of
                    // being thrown.
                    OOoOO00.Ooo0000o_2.Ooo0000o(o0oO00oo.oO0oO0Ooo_2::class.java, throwable)
                }
            }
        }
    }

}
