/*
 * Supplies a DrawingCanvas on which every call fails at once. The code holds no state, and every
 * parameter is ignored. Any code path that issues a drawing, clipping, transform or layer call
 * against it stops with an exception.
 */
package render.canvas

import geometry.AppPreferences
import graphics.BeautyDetailViewModel
import graphics.DrawingCanvas
import graphics.RasterImage
import graphics.ShapePath

/**
 * Canvas whose every operation throws [UnsupportedOperationException].
 */
internal class UnsupportedCanvas : DrawingCanvas {
    /**
     * Toggling Z support fails like drawing does; enableZ below behaves the same.
     */
    override fun disableZ() {
        // The exception carries no message, so a stack trace is the only clue to which call
        // failed.
        throw UnsupportedOperationException()
    }

    override fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: BeautyDetailViewModel
    ) {
        throw UnsupportedOperationException()
    }

    /**
     * Save and restore both throw, so no save/restore pairing can be started or balanced on this
     * canvas.
     */
    override fun restore() {
        throw UnsupportedOperationException()
    }

    override fun save() {
        throw UnsupportedOperationException()
    }

    /**
     * Each transform, namely translate, scale and concat, throws before any matrix state could
     * change.
     */
    override fun translate(x: Float, y: Float) {
        throw UnsupportedOperationException()
    }

    override fun enableZ() {
        throw UnsupportedOperationException()
    }

    override fun concat(matrix: FloatArray) {
        throw UnsupportedOperationException()
    }

    override fun scale(x: Float, y: Float) {
        throw UnsupportedOperationException()
    }

    override fun drawRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: BeautyDetailViewModel
    ) {
        throw UnsupportedOperationException()
    }

    /**
     * Layer creation fails before the bounds or paint are examined.
     */
    override fun saveLayer(
        roundRect: AppPreferences,
        paint: BeautyDetailViewModel
    ) {
        throw UnsupportedOperationException()
    }

    /**
     * Clipping throws whatever the mode value is.
     */
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, vertexMode: Int) {
        throw UnsupportedOperationException()
    }

    override fun drawImageRect(
        path: RasterImage,
        left: Long,
        top: Long,
        right: Long,
        bottom: Long,
        paint: BeautyDetailViewModel
    ) {
        throw UnsupportedOperationException()
    }

    override fun drawCircle(radius: Float, alpha: Long, paint: BeautyDetailViewModel) {
        throw UnsupportedOperationException()
    }

    override fun drawPath(
        image: ShapePath,
        paint: BeautyDetailViewModel
    ) {
        throw UnsupportedOperationException()
    }

    /**
     * Path clipping also ignores its quality argument and throws.
     */
    override fun clipPath(
        image: ShapePath,
        filterQuality: Int
    ) {
        throw UnsupportedOperationException()
    }
}
