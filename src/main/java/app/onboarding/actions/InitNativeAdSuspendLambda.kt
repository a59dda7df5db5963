/*
 * Watches the native ad helper's state while the onboarding activity is started and mirrors each
 * state onto the activity: a loaded ad sets resultLiveData to false and hides the shimmer, idle
 * sets it to true, and a failure with no ad on hand shows the shimmer and, per a remote flag, the
 * next button.
 */
package app.onboarding.actions

import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2
import android.view.View
import androidx.lifecycle.whenStarted
import app.nativead.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdState
import com.elrino.firstopen.R
import com.elrino.firstopen.pelletix.onboarding.ob5.VslTemplate4Onboarding5Activity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun InitNativeAdSuspendLambda(
    viewModel: NativeAdHelper,
    activity: VslTemplate4Onboarding5Activity
) {
    // whenStarted runs the collection only while the lifecycle is at least STARTED and suspends it
    // otherwise.
    activity.whenStarted {
        // collectLatest cancels the handling of a state once a newer state arrives.
        viewModel.stateFlow.asStateFlow().collectLatest { state ->
            when (state) {
                is NativeAdState.Loaded -> {
                    activity.resultLiveData.value = false
                    activity.findShimmerContainer().visibility = View.GONE
                }

                NativeAdState.Idle -> {
                    activity.resultLiveData.value = true
                    activity.resultLiveData.postValue(true)
                }

                NativeAdState.Failed -> {
                    // A failure while an earlier ad is still held changes nothing on screen.
                    if (viewModel.loadedAd == null) {
                        activity.findShimmerContainer().visibility = View.VISIBLE

                        val isShowButtonCoordinator = RemoteConfig2.Ob5ShowButtonSkipFlag.instance

                        val isValueOb5ShowButtonSkip =
                            AdConfigs.remotePrefs
                                .getBoolean2(isShowButtonCoordinator)
                        activity.findViewById<View>(R.id.onboarding_btn_next_container).visibility =
                            if (isValueOb5ShowButtonSkip) View.VISIBLE else View.GONE
                    }
                }

                NativeAdState.Closed -> {}
                NativeAdState.Loading -> {}
            }
        }
    }
}
