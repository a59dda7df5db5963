/*
 * A custom view shows a source bitmap fitted and centred inside a ratio frame over a clipped
 * background, or a second "current" bitmap with two corner buttons over it. On each layout it
 * rebuilds the frame rectangles, makes fitted copies of both bitmaps, and resets their translate
 * matrices to centre them. Pinch gestures post-scale whichever matrix is active around the frame
 * centre, within minScale and maxScale. Touch handling switches between the two modes and fires
 * onClickReport on a quick tap of the left button. The get*Scale methods report the origin image's
 * edge gaps as fractions of its displayed size.
 */
package com.elrino.beauty_full.common.expand.internal.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import kotlin.math.abs

internal class ExpandView(context: Context, attrs: AttributeSet) : View(context, attrs) {
  private var bmOrigin: Bitmap? = null
  /**
   * Copy of currentImage fitted to rectRatio, positioned by matrixCurrent.
   */
  private var bmCurrentShowing: Bitmap? = null
  private var listener: OnExpandViewListener? = null

  private var matrixOrigin: Matrix = Matrix()
  private var matrixCurrent: Matrix = Matrix()
  /**
   * Copy of bmOrigin fitted to rectRatio by calculateImage, positioned by matrixOrigin.
   */
  private var bmShowing: Bitmap? = null
  private var currentImage: Bitmap? = null

  private val bmButtonLeft: Bitmap? by lazy {
    getBitmapFromDrawable(context, R.drawable.vsl_ic_expand_report)
  }
  private val bmButtonRight: Bitmap? by lazy {
    getBitmapFromDrawable(context, R.drawable.vsl_ic_expand_rincel)
  }
  private val rectButtonLeft = RectF()
  private val rectButtonRight = RectF()

  private val bmBackground: Bitmap? by lazy {
    getBitmapFromDrawable(context, R.drawable.vsl_bg_expandview)
  }
  private val rectBackground = RectF()
  private val rectRatio = RectF()
  /**
   * Its width and height are used directly as the frame size in view pixels.
   */
  private var currentRatio: Size = VslExpandRatioResolution.SIZE_1_1

  private var minScale = 0.5f
  private var maxScale = 2f
  private var scaleGestureDetector: ScaleGestureDetector? = ScaleGestureDetector(context, ScaleListener())
  private var showCurrentImage = false


  /**
   * Press time of an ACTION_DOWN on the left button, or 0, used for the 500 ms tap window.
   */
  private var timeSelectReport = 0L
  /**
   * Set to false after the first report click, and nothing in this class sets it back.
   */
  private var isButtonLeftEnabled = true

  init {
    VslExpandRatioResolution.initRatio()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // In current-image mode only the current copy and the buttons are drawn, with no background or
    // origin image.
    if (showCurrentImage) {
      bmCurrentShowing?.let { bitmap ->
        canvas.drawBitmap(bitmap, matrixCurrent, null)
      }

      // The buttons follow the mapped bounds of the current image, so they are rebuilt every frame
      // to track pinch scaling.
      updateCornerButtonRectsForCurrentImage()
      drawCornerButtons(canvas)

    } else {
      // The background always fills the 1:1 rectangle but is clipped to rectRatio, so a narrower
      // ratio shows only its middle slice.
      bmBackground?.let { bitmap ->
        canvas.save()
        canvas.clipRect(rectRatio)
        canvas.drawBitmap(bitmap, null, rectBackground, null)
        canvas.restore()
      }

      bmShowing?.let { bitmap ->
        canvas.drawBitmap(bitmap, matrixOrigin, null)
      }
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    rectBackground.left = width.div(2F) - VslExpandRatioResolution.SIZE_1_1.width.div(2F)
    rectBackground.top = height.div(2F) - VslExpandRatioResolution.SIZE_1_1.height.div(2F)
    rectBackground.right = width.div(2F) + VslExpandRatioResolution.SIZE_1_1.width.div(2F)
    rectBackground.bottom = height.div(2F) + VslExpandRatioResolution.SIZE_1_1.height.div(2F)

    // Centres the frame: in a 1000-wide view with a ratio width of 600, left = 500 - 300 = 200 and
    // right = 800.
    rectRatio.left = width.div(2F) - currentRatio.width.div(2F)
    rectRatio.top = height.div(2F) - currentRatio.height.div(2F)
    rectRatio.right = width.div(2F) + currentRatio.width.div(2F)
    rectRatio.bottom = height.div(2F) + currentRatio.height.div(2F)

    // Both matrices are reset here, so any pinch zoom is lost on every layout pass, including
    // those requested by the setters.
    calculateImage(rectRatio)
    calculateCurrentImage(rectRatio)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // The result of super is ignored; returning true keeps the MOVE and UP events of the gesture
    // coming to this view.
    super.onTouchEvent(event)
    scaleGestureDetector?.onTouchEvent(event)
    if (showCurrentImage) {
      // In origin mode the button rectangles keep the positions from the last current-image frame.
      updateCornerButtonRectsForCurrentImage()
    }
    when (event.action and MotionEvent.ACTION_MASK) {
      MotionEvent.ACTION_DOWN -> {
        val x = event.x
        val y = event.y
        // The right button returns to origin mode, clears the tap timer and recentres the origin
        // image at its fitted size.
        if (rectButtonRight.contains(x, y)) {
          showCurrentImage = false
          timeSelectReport = 0L
          resetOriginalImageScale()
          invalidate()
        } else if (rectButtonLeft.contains(x, y)) {
          timeSelectReport = System.currentTimeMillis()
        } else {
          // Nếu chưa chạm vào nút thì phải set lại thời gian
          timeSelectReport = 0L
        }
      }

      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        val x = event.x
        val y = event.y
        // Holding the right button shows the origin image, and any release switches back to the
        // current image when one is set.
        if (!(showCurrentImage)) {
          // In origin mode any release, including the end of a pinch, switches back to the current
          // image if one is set.
          showCurrentImage = currentImage != null
          invalidate()
        } else if (rectButtonLeft.contains(x, y)) {
          // A press at 1000 ms and a release at 1300 ms inside the left button gives 300 < 500, so
          // the report fires.
          if (System.currentTimeMillis() - timeSelectReport < 500 && isButtonLeftEnabled) {
            listener?.onClickReport()
            isButtonLeftEnabled = false
          }
        }
      }
    }
    return true
  }

  private fun onActionUp(event: MotionEvent) {
    val scale: Float = if (showCurrentImage) {
      getScaleValue(matrixCurrent)
    } else {
      getScaleValue(matrixOrigin)
    }
    if (scale > maxScale) {
      if (showCurrentImage) {
        matrixCurrent.postScale(1F - (scale - maxScale), 1F - (scale - maxScale), rectRatio.centerX(), rectRatio.centerY())
      } else {
        matrixOrigin.postScale(1F - (scale - maxScale), 1F - (scale - maxScale), rectRatio.centerX(), rectRatio.centerY())
      }
    }
    invalidate()
  }

  /**
   * Recycles only the bitmaps passed in through the setters; the fitted copies in bmShowing and
   * bmCurrentShowing are left as they are.
   */
  fun recyclerBitmap() {
    bmOrigin?.let {
      if (!it.isRecycled) it.recycle()
    }

    currentImage?.let {
      if (!it.isRecycled) it.recycle()
    }

  }

  fun setOnExpandViewListener(listener: OnExpandViewListener) {
    this.listener = listener
  }

  /**
   * The fitted copy and its matrix are built in onLayout after this requestLayout.
   */
  fun setOriginBitmap(bmOrigin: Bitmap) {
    this.bmOrigin = bmOrigin
    requestLayout()
    invalidate()
  }

  /**
   * The new ratio takes effect on the next layout, and a non-null bitmap also switches to
   * current-image mode.
   */
  fun setRatio(ratioId: String, bitmap: Bitmap? = null) {
    currentRatio = VslExpandRatioResolution.getResolutionByRatio(ratioId)
    bitmap?.let {
      setCurrentImage(it)
    }
    requestLayout()
  }

  /**
   * With currentImage null, a later release in origin mode keeps showCurrentImage false.
   */
  fun disableCurrentImage() {
    showCurrentImage = false
    currentImage = null
    requestLayout()
    invalidate()
  }

  /**
   * Switches mode at once; the fitted copy is made on the next layout.
   */
  fun setCurrentImage(currentImage: Bitmap?) {
    this.currentImage = currentImage
    showCurrentImage = true
    requestLayout()
    invalidate()
  }

  /**
   * Gap from the frame's left edge to the image's left edge over the displayed width: translateX
   * 100, frame left 200, width 500 at scale 1 gives |-100/500| = 0.2. abs drops whether the edge
   * lies inside or outside.
   */
  fun getLeftScale(): Float {
    return bmShowing?.let { abs((getTranslateX(matrixOrigin) - rectRatio.left) / (it.width * getScaleValue(matrixOrigin))) } ?: 0F
  }

  /**
   * Gap between the image's right edge and the frame's right edge: frame right 800, translateX
   * 100, width 500 at scale 1 gives 200/500 = 0.4.
   */
  fun getRightScale(): Float {
    return bmShowing?.let { abs((rectRatio.right - getTranslateX(matrixOrigin) - it.width * getScaleValue(matrixOrigin)) / (it.width * getScaleValue(matrixOrigin))) } ?: 0F
  }

  /**
   * Vertical counterpart of getLeftScale, using translateY and the frame's top.
   */
  fun getTopScale(): Float {
    return bmShowing?.let { abs((getTranslateY(matrixOrigin) - rectRatio.top) / (it.height * getScaleValue(matrixOrigin))) } ?: 0F
  }

  /**
   * Vertical counterpart of getRightScale, using the frame's bottom and the displayed height.
   */
  fun getBottomScale(): Float {
    return bmShowing?.let {
      abs(
          (
              rectRatio.bottom - getTranslateY(matrixOrigin) -
                  it.height * getScaleValue(matrixOrigin)
          ) / (
              it.height * getScaleValue(matrixOrigin)
          )
      )
    }
      ?: 0F
  }

  /**
   * Drops any pinch scale and keeps the fitted copy centred in the frame.
   */
  private fun resetOriginalImageScale() {
    bmShowing?.let {
      matrixOrigin.reset()
      matrixOrigin.setTranslate(rectRatio.centerX() - it.width / 2f, rectRatio.centerY() - it.height / 2f)

    }

  }

  private fun updateCornerButtonRectsForCurrentImage() {
    val bitmap = bmCurrentShowing ?: return
    // mapRect turns the bitmap bounds into the scaled on-screen rectangle, and square buttons are
    // anchored to its bottom corners.
    val displayRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
    matrixCurrent.mapRect(displayRect)

    val leftButtonSize = resources.getDimensionPixelOffset(R.dimen.vsl_expand_button_size_left)
    val rightButtonSize = resources.getDimensionPixelOffset(R.dimen.vsl_expand_button_size_right)
    rectButtonLeft.set(
        displayRect.left,
        displayRect.bottom - leftButtonSize,
        displayRect.left + leftButtonSize,
        displayRect.bottom
    )
    rectButtonRight.set(
        displayRect.right - rightButtonSize,
        displayRect.bottom - rightButtonSize,
        displayRect.right,
        displayRect.bottom
    )
  }

  private fun drawCornerButtons(canvas: Canvas) {
    bmButtonLeft?.let { bitmap ->
      val disabledButtonAlpha = if (!isButtonLeftEnabled) {
        // The left button is faded once the report has fired.
        val paint = Paint().apply {
          alpha = 102 // 40% opacity
        }
        paint

      } else {
        null
      }
      // The bitmap is drawn at its own size from the rectangle's top-left, not stretched into the
      // rectangle.
      canvas.drawBitmap(bitmap, rectButtonLeft.left, rectButtonLeft.top, disabledButtonAlpha)
    }

    bmButtonRight?.let { bitmap ->
      canvas.drawBitmap(bitmap, rectButtonRight.left, rectButtonRight.top, null)
    }
  }

  /**
   * Reads only the X scale, which is enough here because every postScale uses equal X and Y
   * factors and nothing rotates.
   */
  private fun getScaleValue(matrix: Matrix): Float {
    val values = FloatArray(9)
    matrix.getValues(values)
    return values[Matrix.MSCALE_X]
  }

  inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
      var scaleFactor = detector.scaleFactor
      handleScaling(scaleFactor)
      invalidate()
      return true
    }
  }

  interface OnExpandViewListener {
    fun onClickReport()
  }

  /**
   * Treats the factor as an increment: at scale 1.8 a factor of 1.3 gives 1.8 + 0.3 = 2.1 >= 2, so
   * the step becomes 1.0. Shrinking is refused only once the scale is already at or below
   * minScale.
   */
  private fun handleScaling(scaleFactor: Float) {
    val scaleDiff = scaleFactor - 1
    val currentScale = if (showCurrentImage) getScaleValue(matrixCurrent) else getScaleValue(matrixOrigin)
    val isAtMaxScale = scaleDiff > 0 && currentScale + scaleDiff >= maxScale
    val isAtMinScale = scaleDiff < 0 && currentScale <= minScale
    val finalScale = if (isAtMaxScale || isAtMinScale) 1.0f else scaleFactor

    if (showCurrentImage) {
      matrixCurrent.postScale(
          finalScale, finalScale,
          rectRatio.centerX(), rectRatio.centerY()
      )
    } else {
      matrixOrigin.postScale(
          finalScale, finalScale,
          rectRatio.centerX(), rectRatio.centerY()
      )
    }
  }

  /**
   * Scale 1.0 on matrixOrigin means the fitted size, so the limits are relative to the fitted
   * copy.
   */
  private fun calculateImage(rect: RectF) {
    bmOrigin?.let {
      bmShowing = scaleBitmapFitBySize(it, rect.width(), rect.height())
      bmShowing?.let {
        matrixOrigin.reset()
        matrixOrigin.setTranslate(rect.centerX() - it.width / 2f, rect.centerY() - it.height / 2f)
      }
      calculateScaleLimit()
    }
  }

  /**
   * Fixed limits for every image, replacing the initial minScale of 0.5.
   */
  private fun calculateScaleLimit() {
    maxScale = 2f
    minScale = 0.3f
  }

  private fun calculateCurrentImage(rect: RectF) {
    currentImage?.let {
      bmCurrentShowing = scaleBitmapFitBySize(it, rect.width(), rect.height())
      bmCurrentShowing?.let {
        matrixCurrent.reset()
        matrixCurrent.setTranslate(rect.centerX() - it.width / 2f, rect.centerY() - it.height / 2f)
      }
      calculateScaleLimit()
    }
  }

  /**
   * Aspect-fit example: a 2000x1000 source (ratio 2) in an 800x800 container (ratio 1) is not
   * wider, so the height becomes 800 / 2 = 400, giving 800x400. An empty container, as before the
   * first layout, returns the source unchanged.
   */
  private fun scaleBitmapFitBySize(source: Bitmap, containerWidth: Float, containerHeight: Float): Bitmap {
    if (!(containerHeight > 0F && containerWidth > 0F)) return source
    val ratioBMSource = source.width.toFloat() / source.height.toFloat()
    val containerRatio = containerWidth / containerHeight
    var targetWidth = containerWidth
    var targetHeight = containerHeight
    if (containerRatio > ratioBMSource) {
      targetWidth = containerHeight * ratioBMSource
    } else {
      targetHeight = containerWidth / ratioBMSource
    }
    return Bitmap.createScaledBitmap(source, targetWidth.toInt(), targetHeight.toInt(), true)
  }

  private fun getBitmapFromDrawable(context: Context, id: Int): Bitmap? {
    return try {
      // get() waits synchronously for the load. If Glide throws, the drawable is rasterised with
      // toBitmap at its intrinsic size.
      Glide.with(context).asBitmap().load(id).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
    } catch (e: Exception) {
      // Fall back to decoding the drawable directly when Glide fails
      ContextCompat.getDrawable(context, id)?.let { it.toBitmap() }
    }
  }

}
