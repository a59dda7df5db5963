/*
 * Chooses its behaviour by kind: kind 0 logs an image-load error's stack trace and returns Unit,
 * and any other kind returns whether the value is null.
 */
package allfeature

import android.util.Log
import coil3.compose.AsyncImagePainter

class CaseFunction1(
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any =
        when (kind) {
            0 -> {
                // With kind 0, any value that is not an Error state throws ClassCastException
                // here.
                value as AsyncImagePainter.State.Error
                Log.e(
                    "AllFeatureComponent",
                    "Error loading before image: ${value.result.throwable.stackTraceToString()}",
                )
                Unit
            }

            else -> {
                value == null
            }
        }
}
