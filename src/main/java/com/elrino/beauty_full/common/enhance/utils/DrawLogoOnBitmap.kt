/*
 * Returns a mutable ARGB_8888 copy of the bitmap with the app name stamped at its bottom centre.
 * The name sits in a rounded filled box sized from the text bounds and widened by a margin tied to
 * the bitmap width, and the bold gradient text is centred in that box; the input bitmap itself is
 * not drawn on.
 */
package com.elrino.beauty_full.common.enhance.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader

import com.elrino.beauty_full.common.enhance.di.DIContainer

import androidx.core.content.res.ResourcesCompat

suspend fun drawLogoOnBitmap(context: Context, bitmap: Bitmap): Bitmap {
    val drawText = context.getString(DIContainer.commonConfig.appName)
    val bounds = Rect()
    val radius = context.resources.getDimension(R.dimen.enhance_logo_corner_radius)
    val pictureRect = RectF()
    pictureRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())

    val rectPaint =  android.graphics.Paint().apply {
        isAntiAlias = true
        color = context.getColor(R.color.enhance_bg_text_logo_text_color)
    }

    val textPaint =  Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = context.resources.getDimension(R.dimen.enhance_logo_text_size)
        typeface = ResourcesCompat.getFont(context, R.font.inter_fbold)
        getTextBounds(drawText, 0, drawText.length, bounds)
    }

    val contentRect = run {
        val fbold = Rect()
        textPaint.getTextBounds(
            "F",
            0,
            1,
            fbold
        )

        // The height of a capital F, rather than the full name bounds with descenders, is used to
        // centre the text vertically.
        val heighText = fbold.height()

        // The side margin is 4% of the bitmap width, so a 1000 px wide bitmap gives ratio 80 and
        // multiply 40.
        val ratio = bitmap.width * 0.08f
        val multiply = (ratio * 0.5f)

        // The corner radius dimension also sets the gap between the box and the picture's bottom
        // edge.
        val bottomTextPadding = context.resources.getDimensionPixelSize(R.dimen.enhance_logo_corner_radius)

        val rect = RectF()
        val left = pictureRect.right / 2 - bounds.width() / 2f - multiply
        // Above the text the box gets an extra 1.6 × multiply, which is 64 px in the 1000 px
        // example.
        val top = pictureRect.bottom - bounds.height() - bottomTextPadding.toFloat() - 0.8f * multiply * 2f
        val right = pictureRect.right / 2 + bounds.width() / 2f + multiply
        rect.set(
            left,
            top,
            right,
            pictureRect.bottom - bottomTextPadding
        )
        rect to heighText
    }

    val size = textPaint.measureText(drawText)
    val textX = contentRect.first.centerX() - bounds.width() / 2f
    val textTop = contentRect.first.centerY() - contentRect.second / 2f
    // The gradient starts at the text's left edge and spans its measured width, so the colours run
    // across the name.
    textPaint.shader = LinearGradient(
        textX,
        textTop,
        textX + size,
        textTop + context.resources.getDimension(R.dimen.enhance_logo_horizontal_padding),
        intArrayOf(
            context.getColor(R.color.enhance_bg_text_logo_gradient_start_color),
            context.getColor(R.color.enhance_bg_text_logo_gradient_end_color)
        ),
        null,
        Shader.TileMode.CLAMP
    )

    val sendingMask = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(sendingMask)
    canvas.drawRoundRect(contentRect.first, radius, radius, rectPaint)
    // The baseline sits half an F height below the box centre, so the capitals appear centred.
    canvas.drawText(
        drawText,
        contentRect.first.centerX() - bounds.width() / 2f,
        contentRect.first.centerY() + contentRect.second / 2f,
        textPaint
    )
    return sendingMask
}
