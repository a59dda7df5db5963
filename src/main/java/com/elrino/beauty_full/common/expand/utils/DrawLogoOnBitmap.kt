/*
 * Stamps the app name onto a copy of a bitmap, inside a rounded pill centered near the bottom
 * edge. The text bounds are measured first. The pill rectangle, the text position and the gradient
 * shader are then worked out from those bounds and from the bitmap width.
 */
package com.elrino.beauty_full.common.expand.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader

import androidx.core.content.ContextCompat

import com.elrino.beauty_full.common.expand.di.DIContainer

import androidx.core.content.res.ResourcesCompat

suspend fun drawLogoOnBitmap(context: Context, bitmap: Bitmap): Bitmap {
    val strAppName = context.getString(DIContainer.moduleConfig.getAppName())

    // Measure text
    val textBounds = Rect()
    val textRadius = context.resources.getDimension(R.dimen._8sdp)

    val backgroundRect = RectF().apply {
        set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
    }

    // Background paint
    val backgroundPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.colorBackgroundTextView)
    }

    // Text paint
    val textPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = context.resources.getDimension(R.dimen._14sdp)
        typeface = ResourcesCompat.getFont(context, R.font.outfit_medium)
        // Measured after textSize and typeface are set, because the bounds depend on both.
        getTextBounds(strAppName, 0, strAppName.length, textBounds)
    }

    val fontBounds = Rect()
    // A capital F has no descender, so its height is used to center the baseline vertically in the
    // pill.
    textPaint.getTextBounds("F", 0, 1, fontBounds)
    val fontHeight = fontBounds.height()

    // This is 4% of the bitmap width, e.g. 40 px for a 1000 px wide bitmap. The pill adds 0.8 of
    // it above and below the text.
    val paddingBetweenInitialAppName = bitmap.width.times(0.08f).times(0.5f)
    val paddingFooterBottom = context.resources.getDimensionPixelSize(R.dimen._8sdp)
    // Example: a 1000x1000 bitmap, 200x30 text bounds and a 16 px footer give left 360, right 640,
    // bottom 984 and top 1000-30-16-64 = 890.
    val backgroundOffsetRectF = RectF().apply {
        set(
            backgroundRect.right / 2 - textBounds.width() / 2f - paddingBetweenInitialAppName,
            backgroundRect.bottom - textBounds.height() - paddingFooterBottom - 2 * paddingBetweenInitialAppName * 0.8f,
            backgroundRect.right / 2 + textBounds.width() / 2f + paddingBetweenInitialAppName,
            backgroundRect.bottom - paddingFooterBottom
        )
    }

    val textWidth = textPaint.measureText(strAppName)
    val textX = backgroundOffsetRectF.centerX() - textBounds.width() / 2f
    val textTop = backgroundOffsetRectF.centerY() - fontHeight / 2f
    val startColor = context.resources.getDimension(R.dimen._3sdp)
    // The gradient spans the text width, with a slight slope set by the 3sdp dimension held in
    // startColor, and clamps to the end colors beyond that span.
    textPaint.shader = LinearGradient(
        textX, textTop,
        textX + textWidth, textTop + startColor,
        intArrayOf(
            ContextCompat.getColor(context, R.color.colorWhiteGradient),
            ContextCompat.getColor(context, R.color.colorWhiteOpacity)
        ), null, Shader.TileMode.CLAMP
    )

    // Canvas needs a mutable bitmap, so drawing goes onto a mutable ARGB_8888 copy and the input
    // bitmap is left unchanged.
    val mBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    val mCanvas = Canvas(mBitmap)

    // Draw the background rectangle with the calculated dimensions
    mCanvas.drawRoundRect(
        backgroundOffsetRectF,
        textRadius, textRadius, backgroundPaint
    )

    // Draw the text on the top of backgroundOffsetRectF
    mCanvas.drawText(
        strAppName,
        backgroundOffsetRectF.centerX() - textBounds.width() / 2f,
        backgroundOffsetRectF.centerY() + fontHeight / 2f,
        textPaint
    )
    return mBitmap
}
