/*
 * Runs one of two screen actions picked by type: 0 saves the body screen's result image, and any
 * other value builds a flag telling whether the onboarding step's native ad is turned off or
 * unusable.
 */
package app.body

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.MutableLiveData
import com.elrino.facemagic.ui.body.BodyActivity
import com.elrino.firstopen.pelletix.onboarding.ob5.VslTemplate4Onboarding5Activity
import ads.preload.NativeOBUtils

/**
 * context must be the activity that matches type, or the cast throws.
 */
class ActionFunction(private val context: Any, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                return (context as BodyActivity).run {
                    viewModel.saveBitmapToDevice()
                }
            }

            else -> {
                return (context as VslTemplate4Onboarding5Activity).run {
                    val connectivityManager: ConnectivityManager =
                        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
                    val isConnected: Boolean = networkInfo != null && networkInfo.isConnected
                    // Offline only counts when no full-screen native ad was preloaded
                    val isOfflineWithoutPreload = !isConnected && !NativeOBUtils.hasFullScreenPreload()
                    // For example, native ads enabled, offline and nothing preloaded gives true,
                    // while enabled and online gives false.
                    val isEnable = !NativeOBUtils.isNativeOBEnabled() || isOfflineWithoutPreload
                    // Each call returns a new LiveData holding the flag.
                    MutableLiveData(isEnable)
                }
            }
        }
    }
}
