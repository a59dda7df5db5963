/*
 * Models a native ad's load progress: Pending groups Idle and Loading, while Ready carries the
 * loaded result.
 */
package com.ads.control.helper.adnative.params

sealed class AdLoadState {
    sealed class Pending : AdLoadState() {
        object Idle : Pending()
        object Loading : Pending()
    }

    data class Ready(val result: NativeResult.Loaded) : AdLoadState() {
        override fun toString(): String {
            return "Ready(result=$result)"
        }
    }
}
