package com.elrino.beauty_full.common.clothes.extension

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import java.util.Locale

/**
 * True when the active network has Wi-Fi, cellular or Ethernet transport.
 */
@SuppressLint("MissingPermission")
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(ConnectivityManager::class.java) ?: return false
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * A context whose resources use the given language ("pt-BR" style tags give language and
 * country); it also becomes the process default locale.
 */
fun Context?.getContextWithResources(language: String): Context? {
    val locale = if (language.contains("-")) {
        val parts = language.split("-")
        Locale(parts[0], parts[1])
    } else {
        Locale(language)
    }
    Locale.setDefault(locale)
    val config = Configuration(this?.resources?.configuration)
    config.setLocale(locale)
    return this?.createConfigurationContext(config)
}

/** The same as newBase.getContextWithResources(language), in the call form the clothes picker uses. */
@JvmName("getContextWithResourcesOf")
fun getContextWithResources(newBase: Context?, language: String): Context? =
    newBase.getContextWithResources(language)
