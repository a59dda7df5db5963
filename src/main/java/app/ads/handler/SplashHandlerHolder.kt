/*
 * Holds an optional MBridge splash handler and forwards show and load listeners to it.
 */
package app.ads.handler

import com.mbridge.msdk.out.MBSplashHandler
import splash.SplashAdListener

class SplashHandlerHolder {
    var handler: MBSplashHandler? = null

    /**
     * If the handler is still null, the listener is dropped rather than queued.
     */
    fun setSplashShowListener(listener: SplashAdListener) {
        handler?.setSplashShowListener(listener)
    }

    fun setSplashLoadListener(listener: SplashAdListener) {
        handler?.setSplashLoadListener(listener)
    }
}
