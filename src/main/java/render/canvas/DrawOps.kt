/*
 * Declares the drawing API over a DrawState: paths, images, arcs, round rects, circles and rects,
 * each with alpha, style, color filter and blend mode. Sizes, offsets and centers are packed Long
 * values. They are read through SizeFactory, AppModule and AdLogger. Defaults are derived from the
 * current drawContext size, so they follow any size change made to that state.
 */
package render.canvas

import drawstyle.AdRequestBuilder
import geometry.AdLogger
import geometry.AppModule
import geometry.SizeFactory
import graphics.ColorFilterSpec
import graphics.OriginalImageFactory
import graphics.RasterImage
import graphics.ShapePath
import metrics.LayoutDirection

interface DrawOps : metrics.ExpandUiConfigFactory {
    val drawContext: TargetingConfig.DrawState

    /**
     * Read from the state on every access rather than cached.
     */
    val size: Long
        get() = drawContext.size()

    /**
     * Convenience overload whose defaults draw the source at the origin with an unchanged size. It
     * delegates to the abstract overload below.
     */
    fun drawPathWithStyle(
        originalImage: RasterImage,
        srcOffset: Long = 0L,
        srcSize: Long,
        dstOffset: Long = 0L,
        dstSize: Long = srcSize,
        alpha: Float = 1.0f,
        style: AdRequestBuilder = DefaultDrawStyle,
        colorFilter: ColorFilterSpec?,
        blendMode: Int = 3,
        filterQuality: Int = 1
    ) {
        drawPathWithStyle(originalImage, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode)
    }

    fun drawPathWithStyle(
        originalImage: RasterImage,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: AdRequestBuilder,
        colorFilter: ColorFilterSpec?,
        blendMode: Int
    )

    fun drawImageWithStyle(
        image: ShapePath,
        original: OriginalImageFactory,
        alpha: Float = 1.0f,
        style: AdRequestBuilder = DefaultDrawStyle,
        colorFilter: ColorFilterSpec? = null,
        blendMode: Int = 3
    )

    /**
     * The default size runs from topLeft to the far edge. For example, a 100x80 area with topLeft
     * (10,20) yields 90x60.
     */
    fun drawArcWithStyle(
        original: OriginalImageFactory,
        topLeft: Long = 0L,
        size: Long = offsetSize(this.size, topLeft),
        alpha: Float = 1.0f,
        style: AdRequestBuilder = DefaultDrawStyle,
        colorFilter: ColorFilterSpec? = null,
        blendMode: Int = 3
    )

    val layoutDirection: LayoutDirection

    fun drawRoundRectWithStyle(
        original: OriginalImageFactory,
        topLeft: Long = 0L,
        size: Long = offsetSize(this.size, topLeft),
        cornerRadius: Long,
        alpha: Float = 1.0f,
        style: AdRequestBuilder = DefaultDrawStyle,
        colorFilter: ColorFilterSpec? = null,
        blendMode: Int = 3
    )

    /**
     * The circle defaults to the center of the current size.
     */
    fun drawCircleWithStyle(
        color: Long,
        radius: Float,
        center: Long = this.center,
        alpha: Float = 1.0f,
        style: AdRequestBuilder = DefaultDrawStyle,
        colorFilter: ColorFilterSpec? = null,
        blendMode: Int = 3
    )

    fun drawRectWithStyle(
        color: Long,
        topLeft: Long = 0L,
        size: Long = offsetSize(this.size, topLeft),
        alpha: Float = 1.0f,
        style: AdRequestBuilder = DefaultDrawStyle,
        colorFilter: ColorFilterSpec? = null,
        blendMode: Int = 3
    )

    /**
     * Recomputed from drawContext each time it is read.
     */
    val center: Long
        get() = SizeFactory.center(drawContext.size())

    // Size remaining after moving the origin by the given offset.
    private fun offsetSize(size: Long, offset: Long): Long =
        SizeFactory.create(
            AppModule.getWidth(size) - AdLogger.getX(offset),
            AppModule.getHeight(size) - AdLogger.getY(offset)
        )
}
