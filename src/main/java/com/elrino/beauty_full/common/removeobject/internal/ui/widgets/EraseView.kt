/*
 * Shows an image fitted to the view width and centred, using the edited bitmap when one is set and
 * the original otherwise, with an outline for each detected object and a translucent fill over the
 * paths of the selected ones. Drawing and tap handling compute the same scale and centring offset
 * from the bitmap size, so a tap on an object's box toggles that object's selection and reports it
 * through onObjectDetectedClick. Pressing the compare icon shows the original bitmap until the
 * finger lifts or the gesture is cancelled, and tapping the report icon calls onReportIconClick.
 * previewBitmap renders the view without the mask into an offscreen bitmap.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.elrino.beauty_full.R
import com.elrino.beauty_full.common.removeobject.internal.ui.models.erase.ObjectDetectedGraphic
import androidx.core.content.ContextCompat

class EraseView : View {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        reportIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_detect_problem)
        compareIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_guest_compare_pv)
        objStrokePaint.isAntiAlias = true
        objStrokePaint.color = Color.parseColor("#B685DC")
        objStrokePaint.style = Paint.Style.STROKE
        objStrokePaint.strokeWidth = 2f
        objStrokePaint.isDither = true

        objFillPaint.isAntiAlias = true
        objFillPaint.color = Color.parseColor("#49CED7")
        objFillPaint.style = Paint.Style.FILL
        // 255 times 0.7 truncates to 178, so selected regions stay partly see-through over the
        // image.
        objFillPaint.alpha = (255f * 0.7f).toInt()
    }

    private val objFillPaint = Paint()
    private val objStrokePaint = Paint()
    /**
     * Rebuilt on every mask draw from the transformed paths of the selected objects only.
     */
    private val showingPathGroup = Path()
    private val showingRect = RectF()

    private var bmOrigin: Bitmap? = null

    private var bmRemoved: Bitmap? = null

    /**
     * setListObjDetected copies the references, not the objects, so toggling isSelected here also
     * changes the caller's objects.
     */
    private var listObjDetected: ArrayList<ObjectDetectedGraphic> = arrayListOf()

    /**
     * Set to true only while previewBitmap is drawing, so the exported image carries no outlines
     * or fill.
     */
    private var isDisableMask: Boolean = false

    private var isShowOrigin: Boolean = false
    private var isEnableReport: Boolean = false
    private var isEnableCompare: Boolean = false

    var onReportIconClick: (() -> Unit)? = null
    var onObjectDetectedClick: ((id: String, status: Boolean) -> Unit)? = null
    /**
     * Hit areas in view coordinates, refreshed each time an icon is drawn; they start empty, so a
     * tap before the first draw hits neither icon.
     */
    private var reportIconBounds: RectF = RectF()
    private var compareIconBounds: RectF = RectF()
    private var reportIconDrawable: Drawable?
    private var compareIconDrawable: Drawable?
    private var isComparing: Boolean = false
    /**
     * The default applies only until drawCurrentImage sets it to 3.6% of the canvas width.
     */
    private var iconSize: Float = 42f
    /**
     * With zero padding, the compare icon sits flush against the bottom-right corner of the drawn
     * bitmap.
     */
    private var iconPadding = 0f


    /**
     * Only the width is checked, and the bitmap is only ever shrunk: a 2000 px wide bitmap in a
     * 1000 px view gives 0.5, and an 800 px one gives 1.
     */
    private fun calculateScaleFactor(oriW: Int, oriH: Int): Float {
        return if (oriW > width) (width.toFloat() / oriW) else 1f
    }

    private fun drawCompareIcon(
        canvas: Canvas,
        left: Float,
        top: Float,
        bitmapDrawWidth: Int,
        bitmapDrawHeight: Int,
    ) {
        compareIconDrawable ?: return
        // The compare icon is a square with sides of twice iconSize; with iconSize 36, left 0 and
        // a drawn width of 1000, iconLeft is 928.
        val iconLeft = (left + bitmapDrawWidth - iconSize * 2 - iconPadding)
        val iconTop = (top + bitmapDrawHeight - iconSize * 2 - iconPadding)
        compareIconBounds.set(iconLeft, iconTop, iconLeft + iconSize * 2, iconTop + iconSize * 2)
        compareIconDrawable?.setBounds(
            iconLeft.toInt(),
            iconTop.toInt(),
            (iconLeft + iconSize * 2).toInt(),
            (iconTop + iconSize * 2).toInt()
        )
        compareIconDrawable?.draw(canvas)
    }

    private fun drawCurrentImage(canvas: Canvas) {
        // The edited bitmap takes priority over the original; nothing is drawn when neither is
        // set.
        val bm = bmRemoved ?: bmOrigin ?: return
        val scale = calculateScaleFactor(bm.width, bm.height)
        val bitmapDrawWidth = bm.width * scale
        val bitmapDrawHeight = bm.height * scale
        // Example: in a 1000x1500 view, a 2000x1000 bitmap at scale 0.5 draws as 1000x500, with
        // left 0 and top 500.
        val left = (width - bitmapDrawWidth) / 2
        val top = (height - bitmapDrawHeight) / 2
        val right = left + bitmapDrawWidth
        val bottom = top + bitmapDrawHeight
        val rect = RectF(left, top, right, bottom)
        canvas.drawBitmap(bm, null, rect, null)
        // The mask uses the same scale and offset, so boxes given in bitmap pixels line up with
        // the drawn image.
        drawMask(canvas, scale, left, top)
        // Recomputed every frame before any icon is drawn; a 1000 px canvas gives 36.
        iconSize = canvas.width * 0.036f
        //Draw Report Icon
        if (isEnableReport) {
            drawReportIcon(
                canvas, left, top, bitmapDrawWidth.toInt(), bitmapDrawHeight.toInt()
            )
        }
        if (isEnableCompare) drawCompareIcon(
            canvas, left, top, bitmapDrawWidth.toInt(), bitmapDrawHeight.toInt()
        )
    }

    private fun drawMask(
        canvas: Canvas,
        scale: Float = 1f,
        dx: Float = 0f,
        dy: Float = 0f
    ) {
        if (isDisableMask) return
        // Reset first so paths from earlier frames do not accumulate.
        showingPathGroup.reset()
        listObjDetected.forEach {
            drawStrokeObject(canvas, it, scale, dx, dy)
            groupPath(it, scale, dx, dy)
        }
        showingPathGroup.close()
        // All selected regions are filled in one call with the same paint.
        canvas.drawPath(showingPathGroup, objFillPaint)
    }

    private fun drawOriginImage(canvas: Canvas) {
        // This branch draws no mask and no report icon, only the compare icon, so the untouched
        // image shows while comparing.
        val bm = bmOrigin ?: return
        val scale = calculateScaleFactor(bm.width, bm.height)
        val bitmapDrawWidth = bm.width * scale
        val bitmapDrawHeight = bm.height * scale
        val left = (width - bitmapDrawWidth) / 2
        val top = (height - bitmapDrawHeight) / 2
        val rightTop = left + bitmapDrawWidth
        val bottom = top + bitmapDrawHeight
        canvas.drawBitmap(bm, null, RectF(left, top, rightTop, bottom), null)
        if (isEnableCompare) drawCompareIcon(
            canvas, left, top, bitmapDrawWidth.toInt(), bitmapDrawHeight.toInt()
        )
    }

    private fun drawReportIcon(
        canvas: Canvas,
        left: Float,
        top: Float,
        bitmapDrawWidth: Int,
        bitmapDrawHeight: Int
    ) {
        reportIconDrawable ?: return
        val iconLeft = left
        // The report icon is a square with sides of iconSize, placed at the bottom-left corner of
        // the drawn bitmap.
        val iconTop = (top + bitmapDrawHeight - iconSize)
        reportIconBounds.set(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize)
        reportIconDrawable?.setBounds(
            iconLeft.toInt(),
            iconTop.toInt(),
            (iconLeft + iconSize).toInt(),
            (iconTop + iconSize).toInt()
        )
        reportIconDrawable?.draw(canvas)
    }

    private fun drawStrokeObject(
        canvas: Canvas,
        objectDetectedGraphic: ObjectDetectedGraphic,
        scale: Float,
        dx: Float,
        dy: Float
    ) {
        // Maps bitmap coordinates to view coordinates as x * scale + dx, the same mapping
        // onActionUp uses for hit testing.
        val left = objectDetectedGraphic.rectDetected.left * scale + dx
        val top = objectDetectedGraphic.rectDetected.top * scale + dy
        val right = objectDetectedGraphic.rectDetected.right * scale + dx
        val bottom = objectDetectedGraphic.rectDetected.bottom * scale + dy
        val rect = RectF(left, top, right, bottom)
        canvas.drawRect(rect, objStrokePaint)

    }

    private fun enableMaskObj() {
        isDisableMask = false
        invalidate()
    }

    private fun disableMaskObj() {
        isDisableMask = true
        invalidate()
    }

    private fun groupPath(
        objectDetectedGraphic: ObjectDetectedGraphic,
        scale: Float,
        dx: Float,
        dy: Float
    ) {
        if (objectDetectedGraphic.isSelected) {
            // The stored path is copied so the transform does not change the object's own path;
            // the matrix scales first and then translates, so the offset is not scaled.
            val path = Path(objectDetectedGraphic.pathDetected)
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            matrix.postTranslate(dx, dy)
            path.transform(matrix)
            showingPathGroup.addPath(path)
        }
    }

    fun isObjectListEmpty(): Boolean {
        return listObjDetected.isEmpty()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isShowOrigin) drawOriginImage(canvas) else drawCurrentImage(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        bmOrigin?.let {
            showingRect.also { rectf ->
                showingRect.left = width / 2f - it.width / 2f
                rectf.top = height / 2f - it.height / 2f
                rectf.right = it.width / 2f + width / 2f
                rectf.bottom = it.height / 2f + height / 2f
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Once an original bitmap exists, the view measures to its pixel size, replacing the size
        // super chose.
        bmOrigin?.let {
            setMeasuredDimension(it.width, it.height)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Masking the action drops the pointer index bits; pointer down and up events match no
        // branch.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Comparing starts only when the press lands inside the compare icon's last drawn
                // bounds.
                if (compareIconBounds.contains(event.x, event.y)) {
                    isComparing = true
                    setShowOrigin(true)
                }
            }

            MotionEvent.ACTION_UP -> {
                onActionUp(event)
                performClick()
            }

            MotionEvent.ACTION_CANCEL -> {
                if (isComparing) {
                    isComparing = false
                    setShowOrigin(false)
                }
            }
        }
        // Every event is consumed so that the matching up or cancel event reaches this view.
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    private fun onActionUp(event: MotionEvent) {
        // A compare gesture ends wherever the finger lifts, and that release is not treated as a
        // tap.
        if (isComparing) {
            isComparing = false
            setShowOrigin(false)
            return
        }

        if (reportIconBounds.contains(event.x, event.y)) {
            onReportIconClick?.invoke()
            return
        }

        // Repeats the geometry of drawCurrentImage; with no bitmap the sizes are 0, the scale is 1
        // and left is half the width.
        val bmTmp = bmRemoved ?: bmOrigin
        val scale = calculateScaleFactor(bmTmp?.width ?: 0, bmTmp?.height ?: 0)
        val bitmapDrawWidth = (bmTmp?.width ?: 0) * scale
        val bitmapDrawHeight = (bmTmp?.height ?: 0) * scale
        val left = (width - bitmapDrawWidth) / 2
        val top = (height - bitmapDrawHeight) / 2

        // find returns the first box that contains the point, so where boxes overlap, the earlier
        // entry in the list wins.
        listObjDetected.find {
            val tmpLeft = it.rectDetected.left * scale + left
            val tmpTop = it.rectDetected.top * scale + top
            val tmpRight = it.rectDetected.right * scale + left
            val tmpBot = it.rectDetected.bottom * scale + top
            RectF(tmpLeft, tmpTop, tmpRight, tmpBot).contains(
                event.x, event.y
            )
        }.also { obj ->
            obj?.let {
                obj.isSelected = !obj.isSelected
                onObjectDetectedClick?.invoke(obj.id, obj.isSelected)
                invalidate()
            }
        }
    }

    fun setBitmapOrigin(bmOrigin: Bitmap) {
        this.bmOrigin = bmOrigin
        // requestLayout is needed because onMeasure sizes the view from bmOrigin.
        requestLayout()
        invalidate()
    }

    fun setBitmapRemoved(bmRemoved: Bitmap) {
        this.bmRemoved = bmRemoved
        requestLayout()
        invalidate()
    }

    fun setEnableCompare(isEnableCompare: Boolean) {
        this.isEnableCompare = isEnableCompare
        invalidate()
    }

    fun setEnableReport(isEnableReport: Boolean) {
        this.isEnableReport = isEnableReport
        // Clearing the bounds stops taps from hitting the hidden icon at its old position.
        if (!isEnableReport) reportIconBounds.setEmpty()
        invalidate()
    }

    fun setListObjDetected(listObjDetected: ArrayList<ObjectDetectedGraphic>) {
        this.listObjDetected.clear()
        this.listObjDetected.addAll(listObjDetected)
        invalidate()
    }

    fun setShowOrigin(isShowOrigin: Boolean) {
        this.isShowOrigin = isShowOrigin
        invalidate()
    }

    fun setSelectObject(objectId: String, isSelected: Boolean) {
        val obj = listObjDetected.find { it.id == objectId } ?: return
        // Redraws only on a real change and, unlike a tap, fires no callback.
        if (obj.isSelected != isSelected) {
            obj.isSelected = isSelected
            invalidate()
        }
    }

    fun setIconReportAlpha(disableAlpha: Float = 0.4f) {
        // When disabled with the default value this gives 102, and when enabled it gives 255.
        reportIconDrawable?.alpha = (255 * (if (isEnableReport) 1f else disableAlpha)).toInt()
        invalidate()
    }

    /**
     * Draws the whole view, background included, into a new ARGB bitmap of the view's size with
     * the mask hidden, then shows the mask again. Each read recycles the bitmap returned by the
     * previous read. createBitmap throws for a zero width or height, so read this only after
     * layout.
     */
    val previewBitmap: Bitmap
        get() {
            disableMaskObj()
            previewCache?.recycle()
            previewCache = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            draw(Canvas(previewCache!!))
            enableMaskObj()
            return previewCache!!
        }

    private var previewCache: Bitmap? = null


}
