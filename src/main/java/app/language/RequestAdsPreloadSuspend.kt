/*
 * Asks NativeOnboardingAds to show a two-step native ad for the language activity, using two
 * preload keys.
 */
package app.language

import ads2.NativeOnboardingAds
import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity

suspend fun RequestAdsPreloadSuspend(activity: VslTemplate3Language1Activity) {
    NativeOnboardingAds.showTwoStepNative(
        activity,
        "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2",
        "PRELOAD_KEY_NATIVE_OB1_ALL_PRICE"
    )
}
