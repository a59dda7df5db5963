package nativesplash

import adcallback.AdListener

/**
 * Listener of the full-screen native splash ad now shown.
 */
object NativeSplashAdHolder {
    var adListener: AdListener? = null
}
