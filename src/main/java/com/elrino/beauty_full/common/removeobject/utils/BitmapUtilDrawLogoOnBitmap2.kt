/*
 * Draws a rounded translucent badge with gradient-filled text near the bottom centre of a bitmap
 * and returns a new copy. The measured text bounds set the badge size, and the height of "F" sets
 * the vertical centring. The input bitmap itself is not drawn on.
 */
package com.elrino.beauty_full.common.removeobject.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

suspend fun drawLogoOnBitmapContent(
    context: Context,
    bitmap: Bitmap,
): Bitmap {
    val logoContent = context.getString(R.string.watermark_logo_text)
    val bounds = Rect()
    val radius = context.resources.getDimension(R.dimen.pro_60_8dp)
    val src = RectF().apply {
        set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
    }

    val backgroundPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.pro_3_black_25)
    }

    val textPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = context.resources.getDimension(R.dimen.pro_text_size_1)
        typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
    }
    textPaint.getTextBounds(logoContent, 0, logoContent.length, bounds)
    val rect = Rect()
    // The height of "F" stands in for cap height, so the baseline later sits half of it below the
    // badge centre and capital letters look centred.
    textPaint.getTextBounds("F", 0, 1, rect)
    val backgroundTextHeight = rect.height()
    // Example: a bitmap 1000 px wide gives 40 px of padding, so the badge is 80 px wider than the
    // text and 64 px taller, and its bottom sits space px above the image edge.
    val leftPadding = bitmap.width * 0.08f * 0.5f
    val space = context.resources.getDimensionPixelSize(R.dimen.pro_60_8dp)
    val destination = RectF().apply {
        set(
            src.right / 2 - bounds.width() / 2f - leftPadding,
            src.bottom - bounds.height() - space - (leftPadding * 0.8f * 2),
            src.right / 2 + bounds.width() / 2f + leftPadding,
            src.bottom - space,
        )
    }
    val textWidth = textPaint.measureText(logoContent)
    val textX = destination.centerX() - bounds.width() / 2f
    val textTop = destination.centerY() - backgroundTextHeight / 2f
    // The gradient runs across the measured text width, so both colours span the words wherever
    // the badge lands.
    textPaint.shader = LinearGradient(
        textX, textTop, textX + textWidth, textTop + context.resources.getDimension(R.dimen.pro_text_size_2),
        intArrayOf(
            ContextCompat.getColor(context, R.color.linear_gradient_1),
            ContextCompat.getColor(context, R.color.linear_gradient_2)
        ),
        null, Shader.TileMode.CLAMP
    )

    // Canvas needs a mutable bitmap, so drawing goes onto an ARGB_8888 copy.
    val scrBmp = bitmap.copy(Bitmap.Config.ARGB_8888, true)

    val mCanvas = Canvas(scrBmp)
    mCanvas.drawRoundRect(destination, radius, radius, backgroundPaint)
    mCanvas.drawText(
        logoContent,
        destination.centerX() - bounds.width() / 2f,
        (destination.centerY() + (backgroundTextHeight / 2f)),
        textPaint
    )

    return scrBmp
}
