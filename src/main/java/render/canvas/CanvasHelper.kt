/*
 * Wraps the canvas and size held by a DrawState and adjusts both for drawing. Each method first
 * reads the canvas from the same state. clipRect is the only method that changes the stored size.
 * The others only forward to the canvas or transform it. Calls made after clipRect therefore see
 * the reduced size and the shifted origin.
 */
package render.canvas

import geometry.AdLogger
import geometry.AppModule
import geometry.SizeFactory
import graphics.AdManagerHolder

internal class CanvasHelper(val scopeHolder: TargetingConfig.DrawState) {

    /**
     * Shrinks the drawing size by the insets and moves the origin to (left, top). For example, a
     * 100x80 size with left 10, top 5, right 20 and bottom 15 becomes 70x60.
     */
    fun clipRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        val scopeHolder = scopeHolder
        val canvas = scopeHolder.canvas()
        val insetSize = SizeFactory.create(
            AppModule.getWidth(scopeHolder.size()) - (right + left),
            AppModule.getHeight(scopeHolder.size()) - (bottom + top)
        )
        // Rejects insets wider or taller than the current size, before the state is touched.
        require(AppModule.getWidth(insetSize) >= 0.0f && AppModule.getHeight(insetSize) >= 0.0f) {
            "Width and height must be greater than or equal to zero"
        }
        // The size is updated before the translate, so a failed check leaves both the size and the
        // origin unchanged.
        scopeHolder.updateSize(insetSize)

        canvas.translate(left, top)
    }

    fun drawRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        blendMode: Int
    ) {
        val scopeHolder = scopeHolder
        val canvas = scopeHolder.canvas()
        // Passes the rectangle and mode straight to the canvas's clipRect.
        canvas.clipRect(left, top, right, bottom, blendMode)
    }


    fun translate(dx: Float, dy: Float) {
        val scopeHolder = scopeHolder
        val canvas = scopeHolder.canvas()
        canvas.translate(dx, dy)
    }

    fun drawImage(
        nativeImage: AdManagerHolder,
        filterQuality: Int
    ) {
        val scopeHolder = scopeHolder
        val canvas = scopeHolder.canvas()
        // Forwards the image and quality to the canvas's clipPath.
        canvas.clipPath(nativeImage, filterQuality)
    }

    /**
     * Scales about the pivot by moving it to the origin, scaling, then moving back. With pivot
     * (50,50) and scale 2, the point (60,50) lands at (70,50).
     */
    fun rotate(scaleX: Float, scaleY: Float, pivot: Long) {
        val scopeHolder = scopeHolder
        scopeHolder.canvas().run {
            val pivotX = AdLogger.getX(pivot)
            val pivotY = AdLogger.getY(pivot)
            translate(pivotX, pivotY)
            scale(scaleX, scaleY)
            translate(-pivotX, -pivotY)
        }
    }
}
