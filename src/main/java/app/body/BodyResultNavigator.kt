/*
 * Used as an activity result callback, it forwards the origin image path to PreviewActivity and
 * finishes the BodyActivity. Used as a Function, it passes its target and input to
 * NativeAdImplTasks.Ooo0000o and returns that result.
 */
package app.body

import android.app.Activity
import android.content.Intent
import com.elrino.facemagic.ui.body.BodyActivity
import com.elrino.facemagic.ui.preview.PreviewActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.NativeAdImplTasks
import com.applovin.impl.v4
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import java.util.function.Function

// Serves two callers: as a result callback the target is a BodyActivity,
// as a Function it is an AppLovinNativeAdImpl.
class BodyResultNavigator(private val target: Any) : ActivityResultCallback<ActivityResult>, Function<Any?, Any?> {
    override fun onActivityResult(result: ActivityResult) {
        val result = result as ActivityResult
        // Any result other than RESULT_OK leaves the screen as it is.
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data
        // When the result carries no data, null is put as the extra.
        val imageOriginPath = data?.getStringExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN")

        // Throws ClassCastException if this instance was built with a target that is not a
        // BodyActivity.
        val activity = target as BodyActivity
        val intent = Intent(activity, PreviewActivity::class.java)
        intent.putExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN", imageOriginPath)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun apply(input: Any?): Any? {
        return NativeAdImplTasks.Ooo0000o(target as AppLovinNativeAdImpl, input as v4?)
    }
}
