package com.elrino.beauty_full.common.enhance.utils.ext

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.logging.Logger
import java.io.File

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Opens a mail to recipient with the file at filePath attached (when it exists), through the
 * app's "<package>.provider" FileProvider. Gmail is asked for first; if it is missing or starting
 * it fails, a chooser is shown.
 */
fun openEmail(context: Context, recipient: String, filePath: String, subject: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    val file = File(filePath)
    if (file.exists()) {
        val fileUri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
    } else {
        Logger.logDebug("File does not exist at the provided path: $filePath")
    }
    intent.setPackage("com.google.android.gm")
    try {
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Logger.logDebug("Gmail is not installed on this device.")
            intent.setPackage(null)
            context.startActivity(Intent.createChooser(intent, "Choose your email app"))
        }
    } catch (e: Exception) {
        intent.setPackage(null)
        context.startActivity(Intent.createChooser(intent, "Choose your email app"))
        Logger.logError(e)
    }
}
