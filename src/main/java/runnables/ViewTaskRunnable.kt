package runnables

import android.view.View
import com.elrino.facemagic.ui.body.BodyActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.NativeAdImplTasks

class ViewTaskRunnable(
    val target: Any,
    val kind: Int // 0 = switch the target off, 1 = hide the beauty result label, else AppLovin native ad task
) : Runnable {
    override fun run() {
        // target must match kind, or the cast throws ClassCastException.
        when (kind) {
            0 -> (target as SwitchableComponent).setActive(false)
            1 -> {
                val activity = target as BodyActivity
                // Needs the activity's binding to be set before this runs.
                activity.binding.txtBeautyGenFalse.visibility = View.GONE
            }
            else -> NativeAdImplTasks.oO0O00(target as AppLovinNativeAdImpl)
        }
    }
}
