package com.ads.control.helper.adnative.params

/**
 * What a native ad request asks for: a new load when the screen is created, a reload when it
 * resumes, or showing a result that is already loaded.
 */
sealed class NativeAdParam {
    sealed class Request : NativeAdParam() {
        object Create : Request()
        object Resume : Request()
    }

    data class Ready(val result: NativeResult.Loaded) : NativeAdParam()
}
