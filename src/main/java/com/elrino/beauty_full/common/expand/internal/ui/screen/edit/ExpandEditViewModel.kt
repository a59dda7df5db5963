/*
 * Backs the outpainting edit screen. getExtra reads the original image path from the activity
 * intent and loads it with Glide. The image is scaled into a band set by
 * VslExpandRatioResolution.widthScreen, and a resized copy is cached, then published through
 * bmOrigin. generatePhoto sends an ExpandParams request to the repository, reports analytics
 * around it and stores the resulting path in SavedStateHandle. The selected ratio and per-ratio
 * results are kept in memory, while the free-generation quota lives in SharedPref counters that
 * decreaseFreeTimes, isCanFreeGen and the reward-ad helper read and update.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.edit

import app.analytics.EventTimer
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import com.elrino.beauty_full.common.expand.di.DIContainer
import com.elrino.beauty_full.common.expand.internal.data.model.ExpandRatio
import com.elrino.beauty_full.common.expand.internal.data.repository.ApiRepository
import com.elrino.beauty_full.common.expand.internal.ui.screen.model.ExpandScaleRatioSide
import com.elrino.beauty_full.common.expand.internal.ui.widgets.VslExpandRatioResolution
import com.elrino.beauty_full.common.expand.utils.BitmapUtil
import com.elrino.beauty_full.common.expand.utils.FileUtil
import com.elrino.beauty_full.common.expand.utils.RewardAdUtils
import com.elrino.beauty_full.common.expand.utils.analytics.ExpandAnalytics
import com.elrino.beauty_full.common.expand.utils.analytics.ExpandEventTimeTracker
import com.elrino.beauty_full.common.expand.utils.pref.SharedPref
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.response.NetworkResult
import com.bumptech.glide.load.engine.DiskCacheStrategy
import outpainting.ExpandParams

/**
 * saveStateHandler holds only the last generated image path here; every other field is in-memory
 * and lost if the process is recreated.
 */
internal class ExpandEditViewModel(
    private val aiServiceRepository: ApiRepository,
    private val pref: SharedPref,
    private val rewardAdUtil: RewardAdUtils,
    private val saveStateHandler: SavedStateHandle
) : ViewModel() {

    companion object {
        private const val IMAGE_RATIO_SELECTED = "IMAGE_RATIO_SELECTED"
        /**
         * Key under which setImageAfterGen(String?) stores, and getImageAfterGen reads, the last
         * generated image path in the SavedStateHandle.
         */
        private const val KEY_BUNDLE_PATH_IMAGE_AFTER_GEN = "KEY_BUNDLE_PATH_IMAGE_AFTER_GEN"
        private const val PHOTO_RATIO = "PHOTO_RATIO"
    }

    /**
     * Selected ratio, changed by setRatio and by setImageAfterGen(ratio, s). Analytics read its
     * displayName, and onExpandGenClick receives "" while it is still null.
     */
    private var ratio: ExpandRatio? = null
    /**
     * replay = 1 lets a collector that subscribes late still receive the latest state, such as the
     * "loading" emitted by generatePhoto.
     */
    private val _expandState = MutableSharedFlow<String>(replay = 1)
    val expandState = _expandState.asSharedFlow()
    /**
     * Stays null when the intent carries no path or the Glide load fails.
     */
    val bmOrigin = MutableLiveData<Bitmap?>()
    /**
     * These three pairs are written only by setCurrentSize, which puts (left, right) into both
     * imgOriginSize and imgCurrentSize and (width, height) into imgBottomRect.
     */
    var imgOriginSize = Pair<Int, Int>(0, 0)
    var imgCurrentSize = Pair<Int, Int>(0, 0)
    var imgBottomRect = Pair<Int, Int>(0, 0)
    /**
     * Holds one entry per ratio, so storing a result again for the same ratio replaces the earlier
     * path.
     */
    private val imageGens = mutableMapOf<ExpandRatio, String?>()
    /**
     * Starts as the intent path in getExtra. It is then replaced by the cached file's path
     * whenever loadImageAsync had to resize the image.
     */
    var pathImage: String? = null
        private set
    /**
     * Kept only in memory, unlike the generated path, so it resets to false with each new
     * ViewModel.
     */
    private var _isReportedState = false
    var isShowMessage = false

    /**
     * Runs once per ViewModel creation: the reward helper checks the date, and the stored failure
     * count is reset to zero.
     */
    init {
        rewardAdUtil.checkDate()
        pref.countExpandFailed = 0

    }

    /**
     * Builds a new list on every call, in this fixed order. An icon is null when
     * mapExpandRatioIcon has no entry for that key.
     */
    fun getListRatio(): List<ExpandRatio> {
        return buildList {
            add(
                ExpandRatio(
                    "1:1",
                    VslExpandRatioResolution.SIZE_1_1,
                    VslExpandRatioResolution.mapExpandRatioIcon["1:1"]
                )
            )
            add(
                ExpandRatio(
                    "2:3",
                    VslExpandRatioResolution.SIZE_2_3,
                    VslExpandRatioResolution.mapExpandRatioIcon["2:3"]
                )
            )
            add(
                ExpandRatio(
                    "3:2",
                    VslExpandRatioResolution.SIZE_3_2,
                    VslExpandRatioResolution.mapExpandRatioIcon["3:2"]
                )
            )
            add(
                ExpandRatio(
                    "4:5",
                    VslExpandRatioResolution.SIZE_4_5,
                    VslExpandRatioResolution.mapExpandRatioIcon["4:5"]
                )
            )
            add(
                ExpandRatio(
                    "5:4",
                    VslExpandRatioResolution.SIZE_5_4,
                    VslExpandRatioResolution.mapExpandRatioIcon["5:4"]
                )
            )
        }
    }

    // Loads the image and scales it into the range [widthScreen / 4, widthScreen], caching a resized copy
    private suspend fun loadImageAsync(
        activity: ExpandEditActivity,
        s: String
    ): Bitmap = suspendCoroutine { continuation ->
        var req = Glide.with(activity)
            .asBitmap()
            .load(s).diskCacheStrategy(DiskCacheStrategy.NONE)
        // Guards against resuming the continuation twice, which would throw; onLoadFailed only
        // resumes if success has not already done so.
        var isResumed = false
        val callback = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                var bitmap = resource
                var isResize = false
                val ratio = resource.width.toFloat() / resource.height
                // Downscale case, with widthScreen 1080: 2160x1080 has ratio 2, giving 1080x540;
                // 1000x2000 has ratio 0.5, giving 540x1080. A square image goes to the else branch
                // and becomes 1080x1080.
                if (resource.width > VslExpandRatioResolution.widthScreen || resource.height > VslExpandRatioResolution.widthScreen) {
                    bitmap = if (ratio > 1) {
                        val width = VslExpandRatioResolution.widthScreen
                        val height = VslExpandRatioResolution.widthScreen / ratio
                        BitmapUtil.resizeBitmap(
                            bitmap, width.toFloat(), height.toFloat()
                        )
                    } else {
                        val height = VslExpandRatioResolution.widthScreen
                        val width = VslExpandRatioResolution.widthScreen * ratio
                        BitmapUtil.resizeBitmap(
                            bitmap, width.toFloat(), height.toFloat()
                        )
                    }
                    isResize = true
                } else if (resource.width < VslExpandRatioResolution.widthScreen / 4f || resource.height < VslExpandRatioResolution.widthScreen / 4f) {
                    bitmap = if (ratio > 1) {
                        val height = VslExpandRatioResolution.widthScreen / 4f
                        val width = ratio * height
                        BitmapUtil.resizeBitmap(
                            bitmap, width.toFloat(), height.toFloat()
                        )
                    } else {
                        val width = VslExpandRatioResolution.widthScreen / 4f
                        val height = width / ratio
                        BitmapUtil.resizeBitmap(
                            bitmap, width.toFloat(), height.toFloat()
                        )
                    }
                    isResize = true
                }
                // Only resized bitmaps are written to the cache. If the save returns null,
                // pathImage keeps pointing at the original file.
                if (isResize) {
                    FileUtil.saveBitmapToCache(
                        activity, bitmap, "expand_cache_folder"
                    )?.let {
                        pathImage = it.absolutePath
                    }
                }
                isResumed = true
                continuation.resume(bitmap)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // no-op
            }

            // Turns a Glide failure into an exception. getExtra's runCatching maps that exception
            // to a null bitmap.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (!isResumed) {
                    isResumed = true
                    continuation.resumeWithException(IllegalStateException("Image load failed"))
                }
            }
        }
        // Starts the load. Glide.with(activity) ties the request to that activity's lifecycle.
        req.into(callback)
    }

    fun getRatio(): ExpandRatio? {
        return ratio
    }

    fun setRatio(ratio: ExpandRatio) {
        this.ratio = ratio
    }

    fun isReportedState(): Boolean {
        return _isReportedState
    }

    fun setIsReportedState(isReportedState: Boolean) {
        _isReportedState = isReportedState
    }

    /**
     * Increments the daily count only while it is below the free quota and at least one reward
     * flag is on. With quota 3 and count 2, the reward ad is preloaded and the count becomes 3.
     */
    fun decreaseFreeTimes(weakActivity: WeakReference<Activity>) {
        if (pref.countExpandGenOfDay < pref.timesExpandGenFree) {
            if (pref.isShowRewardExpandNormal || pref.isShowRewardExpandHigh) {
                if (pref.countExpandGenOfDay + 1 >= pref.timesExpandGenFree) {
                    rewardAdUtil.loadRewardGenExpand(weakActivity)
                }
                pref.countExpandGenOfDay = pref.countExpandGenOfDay + 1
            }
        }
    }

    /**
     * onSuccess and onFail are invoked from the IO coroutine, not the main thread, so callers must
     * switch threads before touching views.
     */
    fun generatePhoto(
        pathPhotoOriginal: String,
        ratioSide: ExpandScaleRatioSide,
        prompt: String,
        onSuccess: (String) -> Unit,
        onFail: (Int) -> Unit
    ) {
        ExpandAnalytics.track(
            "generate",
            "feature_name" to "outpainting",
            "sdk_version" to "1.0.0-alpha10",
            "style" to ratio?.displayName,
            "time_to_action" to ExpandEventTimeTracker.getInstance()
                .calculateEventDurationInMillis("generate")
        )

        // Starts the clock that both result branches read through
        // calculateEventDurationInMillis("generate_result").
        ExpandEventTimeTracker.getInstance()
            .markEventStartTime("generate_result")
        DIContainer.actionConfig.onExpandGenClick(
            "outpainting", ratio?.displayName ?: ""
        )
        EventTimer.getInstance().startEvent(
            "generate_result_time_to_solution"
        )
        updateExpandState("loading")
        viewModelScope.launch(Dispatchers.IO) {
            // Each call passes a fresh random value in 1..99999, so repeated requests with the
            // same photo and prompt still differ in that argument.
            val result = aiServiceRepository.genExpandAi(
                ExpandParams(
                    pathPhotoOriginal,
                    prompt,
                    null,
                    ratioSide.left,
                    ratioSide.right,
                    ratioSide.up,
                    ratioSide.down,
                    880,
                    7,
                    20,
                    Random.nextInt(1, 100000),
                    false,
                    "out-painting"
                )
            )

            when (result) {
                is NetworkResult.SuccessResult -> {
                    DIContainer.actionConfig.logGenerateResult(
                        "success",
                        "",
                        ExpandEventTimeTracker.getInstance()
                            .calculateEventDurationInMillis("generate_result"),
                        ratio?.displayName
                    )
                    // onSuccess fires only for a non-null path, but setImageAfterGen stores the
                    // path even when it is null, which overwrites any earlier saved path.
                    var f = result.data
                    f?.path?.let {
                        onSuccess(it)
                    }
                    setImageAfterGen(f?.path)
                }

                is NetworkResult.ErrorResult -> {
                    DIContainer.actionConfig.logGenerateResult(
                        "failed",
                        "server_not_responding",
                        ExpandEventTimeTracker.getInstance()
                            .calculateEventDurationInMillis("generate_result"),
                        ratio?.displayName
                    )
                    // This branch emits no new expandState, so the stream stays at "loading" until
                    // a caller calls updateExpandState.
                    onFail(result.code)
                }
            }
        }
    }

    /**
     * This overload writes to SavedStateHandle. The public overload below updates the in-memory
     * ratio and map instead.
     */
    private fun setImageAfterGen(s: String?) {
        saveStateHandler[KEY_BUNDLE_PATH_IMAGE_AFTER_GEN] = s
    }

    fun getImageAfterGen(): String? {
        return saveStateHandler.get<String>(KEY_BUNDLE_PATH_IMAGE_AFTER_GEN)
    }

    /**
     * Returns the live mutable map behind a read-only type, so later setImageAfterGen calls show
     * through a previously returned reference.
     */
    fun getImageGens(): Map<ExpandRatio, String?> {
        return imageGens
    }

    /**
     * tryEmit does not suspend, so this can be called from any thread without a coroutine.
     */
    fun updateExpandState(s: String) {
        _expandState.tryEmit(s)
    }

    fun setImageAfterGen(ratio: ExpandRatio, s: String?) {
        this.ratio = ratio
        imageGens[ratio] = s
    }

    /**
     * Call this before reading bmOrigin or pathImage. pathImage is set at once from the intent and
     * may change after the load finishes.
     */
    fun getExtra(activity: ExpandEditActivity) {
        pathImage = activity.intent.getStringExtra(
            "KEY_BUNDLE_PATH_IMAGE_ORIGIN"
        )

        pathImage?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // async followed immediately by await runs the load sequentially. A load failure
                // becomes null instead of cancelling the launch.
                val bmOutput = async {
                    runCatching { loadImageAsync(activity, it) }.getOrNull()
                }

                val bitmap = bmOutput.await()
                withContext(Dispatchers.Main) {
                    bmOrigin.value = bitmap
                }
            }

        } ?: kotlin.run {
            // postValue is used here because this path is not on a coroutine that switched to
            // Main.
            bmOrigin.postValue(null)
        }
    }


    /**
     * Free when under the daily quota, when both reward flags are off, or when a purchase is
     * active. With count 3, quota 3, the normal reward flag on and no purchase, the result is
     * false.
     */
    fun isCanFreeGen(): Boolean {
        return if (pref.countExpandGenOfDay < pref.timesExpandGenFree || (!pref.isShowRewardExpandHigh && !pref.isShowRewardExpandNormal) || BillingManager.getInstance().hasActivePurchase) {
            true
        } else {
            false
        }
    }

    fun showRewardGenExpand(weakActivity: WeakReference<Activity>, onNextAction: () -> Unit) {
        rewardAdUtil.showRewardGenExpand(weakActivity, onNextAction)
    }

    /**
     * Always returns false, so callers never show the reward icon.
     */
    fun isShowIconReward(): Boolean {
        return false
    }

    fun loadAdReward(weakActivity: WeakReference<Activity>) {
        rewardAdUtil.loadRewardGenExpand(weakActivity)
    }

    /**
     * The left and right arguments fill both size pairs, so imgOriginSize and imgCurrentSize
     * become equal after each call.
     */
    fun setCurrentSize(left: Int, right: Int, width: Int, height: Int) {
        imgOriginSize = Pair(left, right)
        imgBottomRect = Pair(width, height)
        imgCurrentSize = Pair(left, right)

    }

    /**
     * Cancels viewModelScope so pending image loads and generation coroutines stop with the
     * ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
