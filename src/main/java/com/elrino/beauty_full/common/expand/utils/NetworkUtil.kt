/*
 * Answers, freshly on every call, whether an active network exists and rides on one of the three
 * accepted transports; the object keeps no state, so callers can ask as often as they need.
 */
package com.elrino.beauty_full.common.expand.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {
    /**
     * Only Wi-Fi, cellular and Ethernet count; no active network gives false.
     */
    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        // Null capabilities mean the network is no longer known to the system, for example after
        // it disconnected since the line above, and give false.
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
