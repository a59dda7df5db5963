/*
 * Tracks a native ad through the idle, loading, loaded, closed and failed states, and only Idle
 * and Loading fall under ActiveState.
 */
package com.ads.control.helper.adnative.params

/**
 * Unified state for a native ad.
 */
sealed class NativeAdState {

    sealed class ActiveState : NativeAdState()

 object Idle : ActiveState()
 object Loading : ActiveState()

    data class Loaded(val result: NativeResult.Loaded): NativeAdState() {
        override fun toString(): String {
            return "Loaded(result=$result)"
        }
    }


    object Closed: NativeAdState()
    object Failed : NativeAdState()
}
