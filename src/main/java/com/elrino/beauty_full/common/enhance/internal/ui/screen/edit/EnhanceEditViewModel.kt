/*
 * Drives the enhance edit screen: it keeps the original image path from saved state, runs the AI
 * enhance request, gates generations by a daily free count against reward ads, and prepares input
 * images by downscaling and caching crops. enhanceImage reads imagePathUiState, calls the
 * repository on IO and publishes the result path, or null on error, to a replaying shared flow
 * while it sets the connection-loss flag. Generation counters and reward flags live in SharedPref.
 * decreaseFreeTimes bumps the daily count, which isCanFreeGen and isShowIconReward then read.
 */
package com.elrino.beauty_full.common.enhance.internal.ui.screen.edit

import app.analytics.EventTimer
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import com.elrino.beauty_full.common.enhance.di.DIContainer
import com.elrino.beauty_full.common.enhance.internal.data.repository.ApiRepository
import com.elrino.beauty_full.common.enhance.utils.BitmapUtil
import com.elrino.beauty_full.common.enhance.utils.FileUtil
import com.elrino.beauty_full.common.enhance.utils.RewardAdUtils
import com.elrino.beauty_full.common.enhance.utils.analytics.EnhanceEventTimeTracker
import com.elrino.beauty_full.common.enhance.utils.pref.SharedPref
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.response.NetworkResult

internal class EnhanceEditViewModel(
    private val aiServiceRepository: ApiRepository,
    private val savedStateHandle: SavedStateHandle,
    private val pref: SharedPref,
    private val rewardAdUtils: RewardAdUtils,
) : ViewModel() {

    /**
     * Zeroes the failure count on each ViewModel creation, so isShowDialogServiceFailure starts
     * false for this screen.
     */
    init {
        pref.countGenEnhanceFailure = 0
        rewardAdUtils.checkDate()
    }

    /**
     * Defaults to an empty string when the key was never set, and enhanceImage would then send
     * that empty path to the repository.
     */
    val imagePathUiState: StateFlow<String> =
        savedStateHandle.getStateFlow("KEY_BUNDLE_PATH_IMAGE_ORIGIN", "")

    // Keeps the latest result for late collectors
    private val _enhanceResultFlow = MutableSharedFlow<String?>(replay = 1)
    /**
     * Set to true on ErrorResult and to false on success, so it reflects only the latest enhance
     * outcome.
     */
    var isLostConnectionByInternet = AtomicBoolean(false)
    private var _isReportedState = false

    val enhanceResultFlow: SharedFlow<String?> = _enhanceResultFlow.asSharedFlow()
    var isShowMessage = false
    /**
     * Read once at construction, so later writes by saveImagePathAfterCrop do not change this
     * value.
     */
    val pathImageCropSaved: String? = pref.pathImageCropSaved

    fun isReportedState(): Boolean = _isReportedState

    fun setIsReportedState(isReported: Boolean) {
        _isReportedState = isReported
    }

    /**
     * Yields null when the cache save returns no file, and callers treat that as failure.
     */
    private suspend fun getAndSaveImageCroppedPath(context: Context, bitmap: Bitmap): String? {
        return withContext(Dispatchers.IO) {
            FileUtil.saveBitmapToCache(context, bitmap, "enhance_cache_folder")?.absolutePath
        }
    }

    fun decreaseFreeTimes(weakActivity: WeakReference<Activity>) {
        // Example: with a free quota of 3 and a count of 2, 2 + 1 >= 3 marks this as the last free
        // generation. An ad is preloaded if either reward flag is on, and the count becomes 3.
        if (pref.countEnhanceGenOfDay + 1 >= pref.timesEnhanceGenFree) {
            if (pref.isShowRewardEnhanceNormal || pref.isShowRewardEnhanceHigh) {
                rewardAdUtils.loadRewardEnhanceGenerate(weakActivity)
            }
        }
        pref.countEnhanceGenOfDay += 1
    }

    fun enhanceImage() {
        EventTimer.getInstance().startEvent("generate_result_time_to_solution")
        DIContainer.actionConfig.onGenEnhanceClick("enhance")
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the path value current at launch. Both branches log the elapsed
            // "generate_result" duration.
            when (val result = aiServiceRepository.genEnhanceImageAi(imagePathUiState.value)) {
                is NetworkResult.SuccessResult -> {
                    DIContainer.actionConfig.logGenerateResult(
                        "success",
                        "",
                        EnhanceEventTimeTracker.getInstance()
                            .calculateEventDurationInMillis("generate_result")
                    )
                    isLostConnectionByInternet.set(false)
                    // A success with null data also emits null, which collectors see the same as
                    // an error. Only isLostConnectionByInternet tells the two apart.
                    _enhanceResultFlow.emit(result.data?.path)
                    setIsReportedState(false)
                }

                is NetworkResult.ErrorResult -> {
                    DIContainer.actionConfig.logGenerateResult(
                        "failed",
                        "server_not_responding",
                        EnhanceEventTimeTracker.getInstance()
                            .calculateEventDurationInMillis("generate_result")
                    )
                    isLostConnectionByInternet.set(true)
                    // With replay = 1, a collector that subscribes later still receives this null.
                    _enhanceResultFlow.emit(null)
                }
            }
        }
    }

    /**
     * Free when under the daily quota, when both reward-ad flags are off, or when a purchase is
     * active.
     */
    fun isCanFreeGen(): Boolean {
        return pref.countEnhanceGenOfDay < pref.timesEnhanceGenFree ||
                (!pref.isShowRewardEnhanceNormal && !pref.isShowRewardEnhanceHigh) ||
                BillingManager.getInstance().hasActivePurchase
    }

    fun isShowDialogServiceFailure() = pref.countGenEnhanceFailure >= DIContainer.uiConfig.numberShowDialogServiceEnhanceError

    fun isShowIconReward(): Boolean {
        // Checks only the normal reward flag, so with only the high flag on this returns false.
        return !isCanFreeGen() && pref.isShowRewardEnhanceNormal
    }

    fun loadRewardAd(weakActivity: WeakReference<Activity>) {
        rewardAdUtils.loadRewardEnhanceGenerate(weakActivity)
    }

    fun resizePathInput(context: Context, path: String, onSuccess: (Bitmap) -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            // Example: 2048x1024 has aspect 2 and becomes 1024x512. 1000x2000 has aspect 0.5 and
            // becomes 512x1024. The empty onFail means a failed load calls nothing.
            BitmapUtil.loadImageBitmapFromPath(context, path, onSuccess = { bitmap ->
                // Downscale so that the longer side is at most 1024 px
                val maxPixel = 1024f
                val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
                val scaledBitmap = if (bitmap.width > maxPixel || bitmap.height > maxPixel) {
                    if (aspectRatio > 1) {
                        BitmapUtil.resizeBitmap(
                            bitmap,
                            maxPixel,
                            maxPixel / aspectRatio
                        )
                    } else {
                        BitmapUtil.resizeBitmap(
                            bitmap,
                            maxPixel * aspectRatio,
                            maxPixel
                        )
                    }
                } else {
                    bitmap
                }
                viewModelScope.launch(Dispatchers.Main) {
                    onSuccess(scaledBitmap)
                }
            }, onFail = {})
        }
    }

    fun saveImagePathAfterCrop(
        context: Context,
        bitmap: Bitmap?,
        onSuccess: (String) -> Unit,
        onFail: () -> Unit
    ) {
        if (bitmap == null) {
            onFail()
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Cleared before saving, so a failed save leaves no stale crop path behind.
            pref.pathImageCropSaved = null
            val pathBitmap = getAndSaveImageCroppedPath(context, bitmap)
            if (pathBitmap != null) {
                pref.pathImageCropSaved = pathBitmap
                // Both onSuccess and onFail run on the IO dispatcher here, not on the main thread.
                onSuccess(pathBitmap)
            } else {
                onFail()
            }
        }
    }

    fun showRewardGenExpand(weakActivity: WeakReference<Activity>, onNextAction: () -> Unit) {
        rewardAdUtils.showRewardEnhanceGenerate(weakActivity, onNextAction)
    }
}
