/*
 * Outcome of a native ad load: Loaded holds the ad, its load time and its callback registry, while
 * FailToLoad is also an Exception, so it can be thrown.
 */
package com.ads.control.helper.adnative.params

import ads.callback.forward.AdCallbackRegistry
import admodel.AdError2
import app.ads2.NativeAd2

sealed interface NativeResult {
    data class Loaded(val timeLoaded: Long, val nativeAd: NativeAd2, val callback: AdCallbackRegistry) :
        NativeResult {
        override fun toString(): String {
            val adUnitId = nativeAd.adUnitId
            return "Loaded(adUnitId:$adUnitId, timeLoaded:${timeLoaded}ms)"
        }
    }

    /**
     * The exception message is the error's message, or null when adError is null.
     */
    data class FailToLoad(val adError: AdError2?, val adUnitId: String?) : Exception(
        adError?.getMessage()
    ), NativeResult {
        override fun toString(): String {
            return "FailToLoad(${adError?.getMessage() ?: "error"})"
        }
    }
}
