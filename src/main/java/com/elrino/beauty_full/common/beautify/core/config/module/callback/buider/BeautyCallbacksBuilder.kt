package com.elrino.beauty_full.common.beautify.core.config.module.callback.buider

import android.content.Context
import com.elrino.beauty_full.common.beautify.core.config.module.callback.BaseCallbacks
import kotlin.Function5

/**
 * Each setter returns this so calls can be chained, and a repeated call keeps only the last
 * callback. The properties are public var, so they can also be assigned directly.
 */
public open class BeautyCallbacksBuilder {
    public var onBeautyComplete: ((String, Context) -> Unit)? = null
    public var onClose: ((Boolean) -> Unit)? = null
    public var onLogGenerateResult: Function5<String, String, String, String, Long, Unit>? =
        null
    public var onBackNavigation: ((Context) -> Unit)? = null
    public var onShare: ((Context, String) -> Unit)? = null

    /**
     * Set callback for when beauty processing completes
     * @param callback Callback function that receives a result string and the context
     */
    public fun onBeautyComplete(callback: (String, Context) -> Unit): BeautyCallbacksBuilder {
        onBeautyComplete = callback
        return this
    }

    /**
     * Set callback for when close is requested
     * @param callback Callback function that receives a boolean flag
     */
    public fun onClose(callback: (Boolean) -> Unit): BeautyCallbacksBuilder {
        onClose = callback
        return this
    }

    /**
     * Set callback for logging generate results
     * @param callback Callback function that receives log parameters
     */
    public fun onLogGenerateResult(callback: Function5<String, String, String, String, Long, Unit>): BeautyCallbacksBuilder {
        onLogGenerateResult = callback
        return this
    }

    /**
     * Set callback for back navigation
     * @param callback Callback function that receives the context
     */
    public fun onBackNavigation(callback: (Context) -> Unit): BeautyCallbacksBuilder {
        onBackNavigation = callback
        return this
    }

    /**
     * Set callback for sharing functionality
     * @param callback Callback function that receives the context and a string
     */
    public fun onShare(callback: (Context, String) -> Unit): BeautyCallbacksBuilder {
        onShare = callback
        return this
    }

    internal open fun build(): BaseCallbacks {
        // onClose is never passed as null, because an unset handler becomes a lambda that ignores
        // its flag. The other callbacks go through as set and stay null when never set.
        return BaseCallbacks(
            onDownloadComplete = onBeautyComplete,
            onClose = onClose ?: { _ -> },
            onShare = onShare,
            onLogGenerateResult = onLogGenerateResult,
            onBackNavigation = onBackNavigation,
        )
    }
}
