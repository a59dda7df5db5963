/*
 * Casts owner by branch and runs one action; branch 1 combines connectivity with native ad
 * settings into a Boolean wrapped in a MutableLiveData.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import app.onboarding.ad.AdOnboardingFragment
import ads.preload.NativeOBUtils
import com.elrino.beauty_full.common.beautify.template2.ui.dialog.BeautifyShareBottomSheet

// branch selects which of the bundled lambdas runs on owner
class NetworkStateFunction(@JvmField val owner: Any, @JvmField val branch: Int) : () -> Any? {
    override fun invoke(): Any? = when (branch) {
        0 -> (owner as VslEditClothesActivity).getTypeOptionFromIntent()
        1 -> (owner as AdOnboardingFragment).let { f ->
            val cm = f.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val ai = cm.activeNetworkInfo
            // rf is true only when the device is offline and no full-screen ad is preloaded.
            val rf = (ai == null || !ai.isConnected) && !NativeOBUtils.hasFullScreenPreload()
            // Example: native enabled, offline and nothing preloaded gives true; native enabled
            // and online gives false; native disabled always gives true.
            MutableLiveData(!NativeOBUtils.isNativeOBEnabled() || rf)
        }
        else -> (owner as BeautifyShareBottomSheet).onShareXSelected()
    }
}
