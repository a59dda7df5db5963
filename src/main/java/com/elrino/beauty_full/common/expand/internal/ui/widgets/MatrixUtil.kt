package com.elrino.beauty_full.common.expand.internal.ui.widgets

import android.graphics.Matrix

/**
 * Horizontal translation of the matrix (its MTRANS_X value), in pixels.
 */
fun getTranslateX(matrix: Matrix): Float {
    val values = FloatArray(9)
    matrix.getValues(values)
    return values[Matrix.MTRANS_X]
}

/**
 * Vertical translation of the matrix (its MTRANS_Y value), in pixels.
 */
fun getTranslateY(matrix: Matrix): Float {
    val values = FloatArray(9)
    matrix.getValues(values)
    return values[Matrix.MTRANS_Y]
}
