/*
 * Reports whether the active network has Wi-Fi, cellular or Ethernet transport; with no active
 * network or no capabilities it returns false.
 */
package app.view2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.elrino.facemagic.App

fun App.isNetworkAvailable(): Boolean {
    val cm = getSystemService(ConnectivityManager::class.java)
    val network = cm.activeNetwork ?: return false
    val caps = cm.getNetworkCapabilities(network) ?: return false

    // A network whose only transport is, for example, Bluetooth gives false.
    return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}
