/*
 * Context helpers for user feedback: a short toast, and a mail intent that attaches a file through
 * the app's FileProvider and falls back from one pinned mail app to the system chooser.
 */
package com.elrino.beauty_full.common.expand.utils.ext

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.logging.Logger
import java.io.File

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
    // resolveActivity returns null when no installed activity matches the pinned package, which
    // sends control to the chooser branch instead of a failed start.
    intent.setPackage("com.google.android.gm")
    try {
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Logger.logDebug("Gmail is not installed on this device; showing a chooser.")
            // The package is cleared so the chooser lists every app that handles the mail type,
            // not only the pinned one.
            intent.setPackage(null)
            startActivity(Intent.createChooser(intent, "Choose your email app"))
        }
    } catch (e: Exception) {
        Logger.logError(e)
        intent.setPackage(null)
        // The chooser start is guarded as well, so a failure there is logged instead of escaping
        // openEmail.
        try {
            startActivity(Intent.createChooser(intent, "Choose your email app"))
        } catch (chooserError: Exception) {
            Logger.logError(chooserError)
        }
    }
}
