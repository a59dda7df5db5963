/*
 * Produces a value whose meaning depends on kind. Kind 0 delegates to
 * BaseEditActivity.createLazyValue. Any other kind builds a MutableLiveData<Boolean> for the
 * onboarding full-screen ad fragment. That flag is true when onboarding ads are disabled, or when
 * the device is offline and none of the four preload keys holds an ad.
 */
package com.elrino.beauty_full.common.beautify.core.ui.edit

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import ads2.NativeOnboardingAds as OnboardingAdConfig
import app.nativeadpreload.NativeAdPreloadManager
import app.onboarding5.OnboardingAdFullScreenFragment

// Shared provider: kind selects which of the two supplied values is produced
class ConnectivityLiveDataProvider(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?>
{
    override fun invoke(): Any? =
        when (kind) {
            // The target must match kind, or the cast throws ClassCastException.
            0 -> BaseEditActivity.createLazyValue(target as BaseEditActivity)
            else -> {
                val fragment = target as OnboardingAdFullScreenFragment
                // requireActivity throws if the fragment is not attached, so invoke is only usable
                // after attachment.
                val context: Context = fragment.requireActivity()
                val connectivityManager =
                    context.getSystemService(
                        Context.CONNECTIVITY_SERVICE,
                    ) as ConnectivityManager
                // A null active network is treated the same as a disconnected one.
                val activeNetwork = connectivityManager.activeNetworkInfo
                // Offline and no full-screen native ad was preloaded
                val isOfflineWithoutPreloadedAd =
                    (activeNetwork == null || !activeNetwork.isConnected) &&
                        !NativeAdPreloadManager.holder.manager.hasPreloadedAd(
                            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR",
                        ) &&
                        !NativeAdPreloadManager.holder.manager.hasPreloadedAd(
                            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1",
                        ) &&
                        !NativeAdPreloadManager.holder.manager.hasPreloadedAd(
                            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2",
                        ) &&
                        !NativeAdPreloadManager.holder.manager.hasPreloadedAd(
                            "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE",
                        )

                // Example: with ads enabled, offline and one key preloaded, the value is false.
                // With ads disabled, it is true whatever the network state.
                MutableLiveData(!OnboardingAdConfig.isOnboardingAdEnabled() || isOfflineWithoutPreloadedAd)
            }
        }
}
