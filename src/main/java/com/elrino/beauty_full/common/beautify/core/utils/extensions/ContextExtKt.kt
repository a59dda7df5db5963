package com.elrino.beauty_full.common.beautify.core.utils.extensions

import app.logging.Logger
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import org.koin.core.context.GlobalContext
import java.io.File
import java.util.Locale

fun getContextWithResources(context: Context?, language: String): Context? {
    // Chuyển chuỗi ngôn ngữ thành đối tượng Locale
    var curLocale: Locale? = null
    // A tag like "pt-BR" gives language "pt" and country "BR", and anything after a second hyphen
    // is dropped.
    if (language.contains("-")) {
        val list = language.split("-")
        curLocale = Locale(list[0], list[1])
    } else {
        curLocale = Locale(language)
    }
    // This also changes the process-wide default locale, not just the returned context.
    Locale.setDefault(curLocale)
    val config = Configuration(context?.resources?.configuration)
    config.setLocale(curLocale)

    // Tạo một Context mới với cấu hình locale mới
    return context?.createConfigurationContext(config)
}
@SuppressLint("MissingPermission")
fun isNetworkAvailable(): Boolean {
    // Application context resolved from the global Koin container
    val context = GlobalContext.get().get<Context>()
    val connectivityManager =
        context.getSystemService(ConnectivityManager::class.java)

    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

    // Only Wi-Fi, cellular and Ethernet count. Having a transport does not show that the internet
    // is reachable.
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

fun Context.openEmail(
    recipient: String,
    filePath: String,
    subject: String,
    packageNameProvider: String
) {
    // Define the email intent
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.type = "message/rfc822"
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

    // Handle the attachment
    val file = File(filePath)
    // If the file is missing, the email still opens, just without an attachment.
    if (file.exists()) {
        // Get the file URI
        val fileUri: Uri = FileProvider.getUriForFile(
            this,
            packageNameProvider,
            file
        )
        emailIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
    } else {
        Logger.logDebug("File does not exist at the provided path: $filePath")
    }

    // Specify the package name of the desired email app
    val packageName = "com.google.android.gm" // Gmail's package name
    // Without Gmail, resolveActivity returns null and a chooser is shown instead.
    emailIntent.setPackage(packageName)

    // Check if the app is installed and start the email intent
    try {
        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(emailIntent)
        } else {
            Logger.logDebug("No email client is installed on this device.")
            emailIntent.setPackage(null)
            startActivity(Intent.createChooser(emailIntent, "Choose your email app"))
        }
    } catch (e: Exception) {
        // If starting the intent fails, show a chooser and log the error
        emailIntent.setPackage(null)
        startActivity(Intent.createChooser(emailIntent, "Choose your email app"))
        Logger.logError(e,)
    }
}
fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
