/*
 * Builds the drawable shape of a detected object. The full constructor copies the bounds into the
 * inherited fields and into a RectF. It then traces the given points, in order, into a closed
 * Path. The no-argument constructor leaves both the rect and the path empty.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.models.erase

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF

class ObjectDetectedGraphic : ObjectDetected {

    constructor() : super()

    constructor(
        id: String,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        coordinates: List<PointF>
    ) {
        this.id = id
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
        // pathDetected and rectDetected already exist at this point, because property initializers
        // run before a secondary constructor's body.
        initRect(left, top, right, bottom)
        initPath(coordinates)
    }

    val pathDetected: Path = Path()
    val rectDetected: RectF = RectF()

    private fun initPath(coordinates: List<PointF>) {
        pathDetected.reset()
        connectCoordinate(pathDetected, coordinates)
        // close() joins the last point back to the first, so three points give a closed triangle
        // outline.
        pathDetected.close()
    }

    private fun initRect(left: Float, top: Float, right: Float, bottom: Float) {
        rectDetected.left = left
        rectDetected.top = top
        rectDetected.right = right
        rectDetected.bottom = bottom
    }

    // Joins the points in order; the first point starts the outline
    private fun connectCoordinate(pathDetected: Path, coordinates: List<PointF>) {
        if (coordinates.isEmpty()) return
        coordinates.forEachIndexed { index, coordinate ->
            if (index == 0) {
                pathDetected.moveTo(coordinate.x, coordinate.y)
            } else {
                pathDetected.lineTo(coordinate.x, coordinate.y)
            }
        }
    }
}
