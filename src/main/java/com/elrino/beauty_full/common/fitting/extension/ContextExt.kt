/*
 * Adds Context helpers that build a context for a language code, check whether the active network
 * uses Wi-Fi, cellular or Ethernet, and open an email with an optional attachment. Each helper
 * stands alone and keeps no state between calls.
 */
package com.elrino.beauty_full.common.fitting.extension

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.FileProvider
import app.logging.Logger
import java.io.File
import java.util.Locale

/**
 * A null code falls back to "en". The returned context has a copy of this context's configuration
 * with the new locale, and the original context is left unchanged.
 */
fun Context.getContextWithResources(languageCode: String?): Context? {
    val code = languageCode ?: "en"
    // Only the first two parts after the split are used, so "pt-BR" becomes Locale("pt", "BR") and
    // "zh-Hant-TW" becomes Locale("zh", "Hant").
    val convertedCode = if (code.contains("-")) {
        val countryCodeSplitList = code.split("-")
        Locale(countryCodeSplitList[0], countryCodeSplitList[1])
    } else Locale(code)
    // This changes the JVM-wide default locale as a side effect, so it also affects formatting
    // outside the returned context.
    Locale.setDefault(convertedCode)
    val config = Configuration(this.resources?.configuration)
    config.setLocale(convertedCode)
    return this.createConfigurationContext(config)
}

@SuppressLint("MissingPermission")
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(ConnectivityManager::class.java)
    // A missing active network or missing capabilities both count as offline.
    val network = connectivityManager.activeNetwork ?: return false
    val actNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
    // Only the transport type is checked here. A VPN-only or Bluetooth-only network returns false,
    // and a Wi-Fi link with no internet access still returns true.
    return when {
        actNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        actNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        actNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

fun Context.openEmail(
    recipient: String,
    filePath: String,
    subject: String,
    packageNameProvider: String
) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        // The "message/rfc822" type limits matching activities to apps that accept email messages.
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    val file = File(filePath)

    if (file.exists()) {
        // packageNameProvider is used as the FileProvider authority, so it must match a provider
        // that is declared with paths covering this file.
        val fileUri = FileProvider.getUriForFile(this, packageNameProvider, file)
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
    } else {
        Logger.logDebug("File does not exist at the provided path: $filePath")
    }

    // The intent asks for one mail app first. If that app doesn't resolve, a chooser is shown.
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
        // The chooser is also tried when starting the activity throws. If this call throws too,
        // the log below is skipped.
        intent.setPackage(null)
        startActivity(
            Intent.createChooser(
                intent, "Choose your email app"
            )
        )
        Logger.logError(e)
    }
}
