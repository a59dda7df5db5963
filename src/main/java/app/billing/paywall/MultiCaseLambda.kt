/*
 * One lambda class that serves three jobs, chosen by caseId, each expecting a different target
 * type. Case 0 type-checks a dialog action target, reads the shared text pattern and returns Unit.
 * Case 1 checks connectivity and ad preload state for an onboarding fragment and returns LiveData
 * telling whether the full-screen native ad is blocked. Any other id builds a lazy value from a
 * share bottom sheet.
 */
package app.billing.paywall

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.elrino.beauty_full.common.beautify.template2.ui.dialog.BeautifyShareBottomSheet
import com.elrino.beauty_full.common.fitting.base.BaseDialogActionFunction
import app.ads.preload.OBNativeAdFullScr
import app.nativeadpreload.NativeAdPreloadManager
import onboarding.OnboardingAdFullScreenFragment
import textpatterns.TextPatterns

class MultiCaseLambda(

    val target: Any,

    val caseId: Int

) : () -> Any? {

    override fun invoke(): Any? {

        when (caseId) {
            0->{
                // A target of another type throws ClassCastException here.
                target as BaseDialogActionFunction
                val regex: Regex = TextPatterns.pattern
                return Unit
            }
            1->{
                val fragment: Fragment = target as OnboardingAdFullScreenFragment
                // requireActivity throws if the fragment is not attached to an activity.
                val context: Context = fragment.requireActivity()
                val systemService = context.getSystemService("connectivity")
                val activeNetworkInfo: NetworkInfo? = (systemService as ConnectivityManager).activeNetworkInfo
                // With no active network or a disconnected one, the result is true only when none
                // of the four keys has a preloaded result; online, it is always false. For
                // example, offline with only the last key preloaded gives false.
                val offlineWithoutPreload = if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    !NativeAdPreloadManager.instance.`getPreloadedResults`("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                            && !NativeAdPreloadManager.instance.`getPreloadedResults`("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
                            && !NativeAdPreloadManager.instance.`getPreloadedResults`("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
                            && !NativeAdPreloadManager.instance.`getPreloadedResults`("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
                } else {
                    false
                }
                // True when the full-screen native ad is not allowed, or when offline with none of its ads preloaded
                val fullScreenAdBlocked = !OBNativeAdFullScr.`isNativeFullScrAllowed`() || offlineWithoutPreload
                // A new LiveData is built on every call and holds only the value computed now.
                return MutableLiveData(fullScreenAdBlocked)
            }
            else->{
                // Every id other than 0 and 1 lands here, so the target must be a
                // BeautifyShareBottomSheet.
                return BeautifyShareBottomSheet.createLazyValue(target as BeautifyShareBottomSheet)
            }

        }

    }

}
