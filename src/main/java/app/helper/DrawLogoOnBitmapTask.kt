/*
 * Returns a mutable ARGB_8888 copy of the bitmap with the logo text stamped near its bottom
 * centre. The text sits over a rounded background box and is painted with a three-colour gradient.
 * Text size, font, margin, corner radius and colours all come from app resources. The input bitmap
 * itself is never drawn on.
 */
package app.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.content.ContextCompat
import app.fonts.FontLoader
import com.elrino.facemagic.App

class DrawLogoOnBitmapTask(private val bitmap: Bitmap) {
    fun run(): Bitmap? {
        var outputBitmap: Bitmap? = null
        val context = App.instance
        val logo = context.getString(R.string.logo_text)
        // Bounds of the whole logo string, used to size the background box and to place the text
        // horizontally.
        val logoTextRect = Rect()
        val logoCornerRadius = context.resources.getDimension(R.dimen.logo_corner_radius)
        val logoTransparentRect = RectF()
        logoTransparentRect.set(
            0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()
        )
        val logoBackgroundPaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.logo_background)
        }
        val logoTextPaint = Paint().apply {
            isAntiAlias = true
        }
        logoTextPaint.apply {
            style = Paint.Style.FILL
            textSize = context.resources.getDimension(R.dimen.logo_text_size)
            typeface = FontLoader.load(
                R.font.logo_font,
                context
            )
            getTextBounds(logo,
                0,
                logo.length,
                logoTextRect)
        }
        // Bounds of a capital "F" give a cap height for vertical centring that ignores the
        // descenders in the logo string.
        val logoFRect = Rect()
        logoTextPaint.getTextBounds("F",
            0,
            "F".length,
            logoFRect)
        val logoHeight = logoFRect.height()
        // Padding is 4% of the bitmap width. For a 1000 px wide bitmap that is 40 px on each side.
        val logoTextPadding = bitmap.width * 0.08f * 0.5f
        val logoBottomMargin =
            context.resources.getDimensionPixelSize(R.dimen.logo_bottom_margin)
        val logoRect = RectF()
        // The box is centred horizontally and its bottom sits logoBottomMargin above the bitmap's
        // bottom. Its height is the text height plus 1.6 times the padding.
        logoRect.set(
            logoTransparentRect.right / 2 - logoTextRect.width() / 2f - logoTextPadding,
            logoTransparentRect.bottom - logoTextRect.height() - logoBottomMargin - logoTextPadding * 0.8f * 2,
            logoTextRect.width() / 2f + logoTransparentRect.right / 2 + logoTextPadding,
            logoTransparentRect.bottom - logoBottomMargin.toFloat()
        )
        val width = logoTextPaint.measureText(logo)
        val logoTextX = logoRect.centerX() - logoTextRect.width() / 2f
        val logoTextTop = logoRect.centerY() - logoHeight / 2f
        // The gradient runs from the text's left edge across its measured width and down by one
        // text size. A null positions array spreads the three colours evenly, and CLAMP repeats
        // the end colours outside that span.
        logoTextPaint.shader = LinearGradient(
            logoTextX, logoTextTop, logoTextX + width,
            logoTextTop + context.resources.getDimension(R.dimen.logo_text_size),
            intArrayOf(
                ContextCompat.getColor(context, R.color.gradient_primary_1),
                ContextCompat.getColor(context, R.color.gradient_primary_2),
                ContextCompat.getColor(context, R.color.gradient_primary_3)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        outputBitmap =
            bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(outputBitmap)
        canvas.drawRoundRect(
            logoRect,
            logoCornerRadius,
            logoCornerRadius,
            logoBackgroundPaint
        )
        // Putting the baseline half a cap height below the box centre centres the capital letters
        // vertically in the box.
        canvas.drawText(
            logo,
            logoRect.centerX() - logoTextRect.width() / 2f,
            logoRect.centerY() + logoHeight / 2f,
            logoTextPaint
        )
        return outputBitmap
    }
}
