package com.elrino.beauty_full.common.removeobject.utils

import android.content.Context
import android.graphics.Bitmap
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.logging.Logger
import java.io.File
import kotlin.math.min

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Opens a mail to recipient with the file at filePath attached (when it exists), through the
 * app's "<package>.provider" FileProvider. Gmail is asked for first; if starting it fails, a
 * chooser is shown.
 */
fun Context.openEmail(recipient: String, filePath: String, subject: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    val file = File(filePath)
    if (file.exists()) {
        val fileUri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
    } else {
        Logger.logDebug("File does not exist at the provided path: $filePath")
    }
    intent.setPackage("com.google.android.gm")
    try {
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Logger.logDebug("No email client is installed on this device.")
            intent.setPackage(null)
            startActivity(Intent.createChooser(intent, "Choose your email app"))
        }
    } catch (e: Exception) {
        intent.setPackage(null)
        startActivity(Intent.createChooser(intent, "Choose your email app"))
        Logger.logError(e)
    }
}

/**
 * Scales the bitmap down, keeping its aspect ratio, so that it fits in maxWidth x maxHeight
 * (1024 x 1024 by default); a bitmap that already fits is returned as it is.
 */
fun Bitmap.scaleToRequiredSize(maxWidth: Int = 1024, maxHeight: Int = 1024): Bitmap {
    if (width <= maxWidth && height <= maxHeight) return this
    val scale = min(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
    return Bitmap.createScaledBitmap(this, (width * scale).toInt().coerceAtLeast(1), (height * scale).toInt().coerceAtLeast(1), true)
}
