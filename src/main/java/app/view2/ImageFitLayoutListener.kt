/*
 * On a global layout pass where the image view has a drawable, runs the callback and computes the
 * rectangle the drawable fills when scaled to fit the view with its aspect ratio kept and centred.
 * It then sizes the target view to that rectangle, ties its top and bottom to the anchor, and
 * unregisters itself. Passes with no drawable leave the listener registered, so the work happens
 * on the first pass that has one.
 */
package app.view2

import android.graphics.RectF
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

class ImageFitLayoutListener(
    private val imageView: AppCompatImageView,
    private val callback: () -> Unit,
    private val targetView: View,
    private val anchorId: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (imageView.drawable != null) {
            callback.invoke()

            val rect = imageView.drawable
                ?.run {
                    RectF(
                        0.0f,
                        0.0f,
                        intrinsicWidth.toFloat(),
                        intrinsicHeight.toFloat()
                    )
                }?.run {
                    val bitmapWidth = right - left
                    val bitmapHeight = bottom - top

                    val viewWidth = imageView.width.toFloat()
                    val viewHeight = imageView.height.toFloat()

                    // Example: a 400x200 drawable in a 300x300 view gives scale min(0.75, 1.5) =
                    // 0.75, a scaled size of 300x150, and offsets (0, 75).
                    val scale = minOf(viewWidth / bitmapWidth, viewHeight / bitmapHeight)
                    val scaledWidth = bitmapWidth * scale
                    val scaledHeight = bitmapHeight * scale

                    val offsetX = (viewWidth - scaledWidth) / 2
                    val offsetY = (viewHeight - scaledHeight) / 2

                    RectF(offsetX, offsetY, offsetX + scaledWidth, offsetY + scaledHeight)
                }

            rect?.also { imageRect ->
                targetView.run {
                    // The cast requires the target view to sit in a ConstraintLayout; otherwise it
                    // throws ClassCastException.
                    val layoutParams =
                        targetView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = imageRect.width().toInt()
                    layoutParams.height = imageRect.height().toInt()
                    layoutParams.bottomToBottom = anchorId
                    layoutParams.topToTop = anchorId
                    // Reassigning layoutParams makes the view request a new layout with the
                    // changed size.
                    targetView.layoutParams = layoutParams
                }
            }
            imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        }
    }
}
