/*
 * Wraps one suspending call that hands the activity and the configs built for the two OB1 2FLOOR
 * keys to NativeOBLfoUtils.preloadDouble.
 */
package app.firstopen.language1

import ads.preload.PreloadConfigs
import ads.nativeob.NativeOBLfoUtils

class Ob1PreloadCoroutine(
    private val activity: Language1BaseActivity,
) {
    suspend operator fun invoke() {
        NativeOBLfoUtils.preloadDouble(
            activity,
            PreloadConfigs.buildConfigForKey(
                "PRELOAD_KEY_NATIVE_OB1_2FLOOR"
            ), PreloadConfigs.buildConfigForKey(
                "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1"
            )
        )
    }
}
