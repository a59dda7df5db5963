/*
 * Drives a clothes-fitting edit screen by keeping every visible value (original and displayed
 * image paths, style categories, chosen and generated styles, status, failure count) in one
 * BeautyState flow that is only changed through copy. Init feeds style categories and the saved
 * original path into that flow. changeFittingStyle runs on the IO dispatcher: it checks the
 * network, downloads the style thumbnail to a local file, and sends it with the original photo to
 * the fitting repository. On success it points displayImagePath at the returned file and sets a
 * Success status; on failure it sets an Error status and logs the outcome. Reward-ad gating
 * compares a stored generation counter with a free-use limit, and downloadImage exports the
 * displayed image with or without a logo.
 */
package com.elrino.beauty_full.common.fitting.ui.edit

import app.analytics.EventTimer
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import com.elrino.aigenerate.network.repository.fitting.FittingRepository
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.analytics.Analytics
import com.elrino.beauty_full.common.fitting.analytics.EventTimeTracker
import com.elrino.beauty_full.common.fitting.data.local.preference.FittingPref
import com.elrino.beauty_full.common.fitting.data.model.StyleItem
import com.elrino.beauty_full.common.fitting.extension.isNetworkAvailable
import com.elrino.beauty_full.common.fitting.repository.FileRepository
import com.elrino.beauty_full.common.fitting.repository.StyleRepository
import com.elrino.beauty_full.common.fitting.utils.VslAdsRewardUtils
import com.elrino.beauty_full.common.fitting.utils.VslFittingBitmapUtil
import com.elrino.beauty_full.common.fitting.utils.VslFittingDownloadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import network.response.NetworkResult
import java.io.File
import java.lang.ref.WeakReference

internal class VslEditFittingsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val styleRepository: StyleRepository,
    private val fittingRepository: FittingRepository,
    private val fileRepository: FileRepository,
    private val pref: FittingPref,
    private val rewardUtils: VslAdsRewardUtils,
) : ViewModel() {
    /**
     * Starts with empty paths and a null status, so downloadImage returns null until some path has
     * been set.
     */
    private val _beautyUiState = MutableStateFlow(
        BeautyState(
            originalImagePath = "",
            displayImagePath = "",
            status = null
        )
    )
    val beautyUiState = _beautyUiState.asStateFlow()
    /**
     * Kept outside the state flow, so changing it does not notify collectors of beautyUiState.
     */
    private var _isReportedState = false
    val isReportedState: Boolean
        get() = _isReportedState
    var isShowMessage = false
    var currentItemStyleSelected: StyleItem? = null
    /**
     * True by default; once removeWatermark clears it, it stays cleared for this view model's
     * lifetime and downloadImage skips the logo.
     */
    private var isDrawWatermark = true
    var currentOption: String? = null

    /**
     * Persists the counter through pref, so 2 becomes 3 across sessions; the reward gating below
     * reads the same value.
     */
    private fun increaseCurrentTimeFittingGenerate() {
        pref.setCurrentTimeGenFitting(pref.getCurrentTimeGenFitting() + 1)
    }

    init {
        // The config may return null, in which case the stored maximum failure count keeps its
        // previous value.
        VslFittingModule.config.genFailedTimes.invoke()?.let { pref.setMaxGenFittingFailCount(it) }

        // filterNotNull and distinctUntilChanged let only new, non-null category lists reach the
        // state; collection lasts until viewModelScope is cancelled.
        styleRepository.getStyleCategories().filterNotNull().distinctUntilChanged().onEach { categories ->
            _beautyUiState.update { it.copy(styleCategories = categories.toList()) }
        }.launchIn(viewModelScope)

        // Reads the key written by onOriginalImageChanged, so originalImagePath follows that
        // method and survives saved-state restoration.
        savedStateHandle.getStateFlow<String?>("path_image_origin", null)
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { pathImageOrigin ->
                _beautyUiState.update { it.copy(originalImagePath = pathImageOrigin) }
            }
            .launchIn(viewModelScope)

        rewardUtils.checkDate()
    }

    private suspend fun genClothesChangingAi(
        userImagePath: String,
        clothImagePath: String,
        clothType: String
    ): NetworkResult<File, Throwable> {
        // The API key is refreshed only when the stored key is empty, and the fitting call goes
        // ahead either way.
        if (VslFittingModule.container.fittingPref.getApiKey().isEmpty()){
            VslFittingModule.container.remoteConfig.refreshApiKey()
        }
        return fittingRepository.fittingImage(
            userImagePath,
            clothImagePath,
            clothType
        )
    }

    private fun logEventGenerate(styleItem: StyleItem) {
        // The option is sent empty, and time_to_action is measured from a "generate" start mark
        // set elsewhere.
        Analytics.track(
            "generate",
            "feature_name" to "fitting",
            "sdk_version" to "1.0.0-alpha10",
            "option" to "",
            "style" to styleItem.name,
            "time_to_action" to EventTimeTracker.getInstance().calculateEventDurationInMillis(
                "generate"
            )
        )
    }

    private fun logEventGenerateResult(
        styleItem: StyleItem,
        result: String,
        reason: String
    ) {
        // The reason is normalised, so "server not responding" becomes "server_not_responding"; if
        // no listener is set, nothing is logged.
        VslFittingModule.listenerLogGenerateResult?.logGenerateResult(
            categoryId = styleItem.categoryId,
            styleName = styleItem.name,
            result = result,
            reason = reason.replace(" ", "_").lowercase(),
            timeToSolution = EventTimeTracker.getInstance().calculateEventDurationInMillis(
                "generate_result"
            )
        )
    }

    /**
     * Setting Success here is what ends the Loading status that changeFittingStyle started.
     */
    private fun onResultFileChanged(path: String) {
        _beautyUiState.update {
            it.copy(displayImagePath = path)
        }
        onUiStateChanged(UiState.Success(true))
    }

    private fun onUiStateChanged(uiState: UiState<Boolean>) {
        _beautyUiState.update { it.copy(status = uiState) }
    }

    private fun setGenerateSuccessStateChanged(isSuccess: Boolean) {
        _beautyUiState.update { it.copy(generateSuccessState = isSuccess) }
    }

    private fun setInitialGeneratedStyle() {
        _beautyUiState.update { it.copy(generatedStyle = null) }
    }

    fun canShowFailurePopup(): Boolean {
        // Strictly greater: with a maximum of 3, the popup is allowed only from the fourth counted
        // failure.
        return _beautyUiState.value.generateFailureCount > pref.getMaxGenFittingFailCount()
    }

    fun changeFittingStyle(context: Context, styleItem: StyleItem, isChangePhoto: Boolean = false) {
        // Loading is set before the coroutine starts, so isGenerating returns true right after
        // this call.
        onUiStateChanged(UiState.Loading)
        EventTimeTracker.getInstance().markEventStartTime("generate_result")
        VslFittingModule.onGenFittingClick(currentOption.orEmpty(), styleItem.name)
        viewModelScope.launch(Dispatchers.IO) {
            // The offline path sets an Error status but leaves generateFailureCount unchanged.
            if (!context.isNetworkAvailable()) {
                EventTimer.getInstance().startEvent("generate_result_time_to_solution")
                onUiStateChanged(UiState.Error("unknown_error_message"))

                logEventGenerate(styleItem)
                logEventGenerateResult(
                    styleItem,
                    result = "failed",
                    reason = "no_internet_connection"
                )
                return@launch
            }
            // A timestamp file name keeps each downloaded thumbnail from overwriting an earlier
            // one.
            val clothPath = fileRepository.saveImageToLocalFile(
                imageUrl = styleItem.thumbnailUrl,
                fileName = System.currentTimeMillis().toString() + ".jpg"
            )
            // A failed thumbnail download is the only failure here that increments
            // generateFailureCount; other paths leave that to increaseFailCount.
            if (clothPath == null) {
                Logger.logWarn("Failed to call fitting api: Cloth path is null")
                _beautyUiState.update {
                    it.copy(
                        status = UiState.Error("Cloth path is null"),
                        generateFailureCount = it.generateFailureCount + 1
                    )
                }
                if (isChangePhoto) {
                    setInitialGeneratedStyle()
                }
                return@launch
            } else {
                logEventGenerate(styleItem)
                // The generate_result mark is set again after the download, so the logged time to
                // solution covers only the fitting call.
                EventTimeTracker.getInstance().markEventStartTime("generate_result")
                EventTimer.getInstance().startEvent("generate_result_time_to_solution")
            }
            // The original photo, not the displayed result, is sent, so repeated generations
            // always start from the user's image.
            val result = genClothesChangingAi(
                userImagePath = beautyUiState.value.originalImagePath,
                clothImagePath = clothPath,
                clothType = styleItem.clothType
            )
            when (result) {
                is NetworkResult.SuccessResult -> {
                    logEventGenerateResult(
                        styleItem,
                        result = "success",
                        reason = ""
                    )
                    val path = result.data!!.path
                    // The generated style is stored before the path and Success status, so
                    // observers reacting to Success can already read it.
                    updateGeneratedStyle(styleItem)
                    onResultFileChanged(path)
                    setGenerateSuccessStateChanged(true)

                    pref.increaseFittingGenerationTime()
                }

                is NetworkResult.ErrorResult -> {
                    Logger.logWarn("Failed to call fitting api: ${result.error.message}")
                    onUiStateChanged(UiState.Error(result.error.message ?: "unknown_error_message"))
                    setGenerateSuccessStateChanged(true)
                    if (isChangePhoto) {
                        setInitialGeneratedStyle()
                    }
                    // Code 9999 is treated as an inappropriate result; any other error code is
                    // logged as the server not responding.
                    if (result.code == 9999) {
                        logEventGenerateResult(
                            styleItem,
                            result = "failed",
                            reason = "inappropriate_result"
                        )
                    } else {

                        logEventGenerateResult(
                            styleItem,
                            result = "failed",
                            reason = "server_not_responding"
                        )
                    }
                }
            }
        }
    }

    fun compareResultPathWithOrigin(): Boolean {
        // True before any generation and after resetImageOrigin or initData, because both paths
        // are then equal.
        return _beautyUiState.value.originalImagePath == _beautyUiState.value.displayImagePath
    }

    fun decreaseFreeTimesHairGenerate(weakActivity: WeakReference<Activity>) {
        // The counter is raised before the checks: with a free limit of 3 and the counter now at
        // 3, gating passes (3 >= 3) and 3 + 1 > 3 loads an ad; with the counter at 2, the method
        // returns early.
        increaseCurrentTimeFittingGenerate()
        if (!isCanShowAdsRewardFittingGenerate()) return
        if (pref.getCurrentTimeGenFitting() + 1 > pref.getTimeFreeGenFitting()) {
            rewardUtils.loadRewardFittingGenerate(weakActivity)
        }
    }

    suspend fun downloadImage(context: Context, quality: Int): Uri? {
        val path = _beautyUiState.value.displayImagePath
        // Returns null for an empty path or a missing file instead of attempting to decode it.
        if (path.isEmpty()) {
            return null
        }
        if (!File(path).exists()) {
            return null
        }
        val bitmapOrigin = VslFittingBitmapUtil.loadBitmapFromFile(context, path, quality)
        // Without the watermark, the file is decoded at full size and the quality-scaled bitmap is
        // not used.
        val bitmap =
            if (!isDrawWatermark) BitmapFactory.decodeFile(File(path).absolutePath) else {
                VslFittingBitmapUtil.drawLogoOnBitmap(context, bitmapOrigin)
            }
        val uri = VslFittingDownloadImage.saveImageAndGetUri(bitmap!!)
        return uri
    }

    fun increaseFailCount() {
        _beautyUiState.update { state ->
            state.copy(
                generateFailureCount = state.generateFailureCount + 1
            )
        }
    }

    fun initData(editFittingArg: EditFittingArg?) {
        // A null argument leaves the state untouched; otherwise both paths become equal and the
        // path is also written to saved state.
        if (editFittingArg != null) {
            onOriginalImageChanged(editFittingArg.pathImageOrigin)
            _beautyUiState.update {
                it.copy(
                    displayImagePath = editFittingArg.pathImageOrigin,
                    originalImagePath = editFittingArg.pathImageOrigin
                )
            }
        }
    }

    fun isCanShowAdsRewardFittingGenerate(): Boolean {
        // All three must hold: a reward flag is enabled, the counter has reached the free limit,
        // and there is no active purchase.
        return (pref.isShowFittingGenRewardNormal() || pref.isShowFittingGenRewardHigh()) && pref.getCurrentTimeGenFitting() >= pref.getTimeFreeGenFitting() && !BillingManager.getInstance().hasActivePurchase
    }

    fun isGenerating(): Boolean {
        // Matches only while a generation is running, since every outcome replaces Loading with
        // Success or Error.
        return _beautyUiState.value.status == UiState.Loading
    }

    fun loadRewardFittingGenerate(weakActivity: WeakReference<Activity>) {
        if (isCanShowAdsRewardFittingGenerate()) {
            rewardUtils.loadRewardFittingGenerate(
                weakActivity
            )
        }
    }


    override fun onCleared() {
        super.onCleared()
    }

    fun onExploreMore(activity: Activity, pathOrigin: String, pathAfterGenerated: String) {
        VslFittingModule.onExploreMore(
            activity = activity,
            pathOrigin = pathOrigin,
            pathAfterGenerated = pathAfterGenerated
        )
    }

    fun onOriginalImageChanged(path: String) {
        Logger.logDebug("VslFitting path change $path")
        // Only displayImagePath is set directly; originalImagePath is updated through the
        // saved-state collector in init.
        _beautyUiState.update { it.copy(displayImagePath = path) }
        savedStateHandle["path_image_origin"] = path
    }

    fun onSetResultImageGenerated(activity: Activity, from: String?, styleList: String) {
        // Empty strings stand in for the cloth type and category when no style has been generated
        // yet.
        VslFittingModule.notifyImageGenerated(
            beautyUiState.value.originalImagePath,
            beautyUiState.value.generatedStyle?.clothType ?: "",
            activity,
            beautyUiState.value.displayImagePath,
            beautyUiState.value.generatedStyle?.categoryId ?: "",
        )
    }

    fun reGenerateClothes(
        context: Context,
    ) {
        // Does nothing when no style is selected; isChangePhoto keeps its false default, so a
        // failure here does not clear generatedStyle.
        currentItemStyleSelected?.let {
            changeFittingStyle(context, it)
        }
    }

    fun removeWatermark() {
        isDrawWatermark = false
    }

    fun resetImageOrigin() {
        // Restores the original image in the view but leaves generatedStyle as it is.
        _beautyUiState.update {
            it.copy(
                displayImagePath = it.originalImagePath
            )
        }
    }

    fun setInitialStyle(styleItem: StyleItem) {
        _beautyUiState.update {
            it.copy(initialStyle = styleItem)
        }
    }

    fun setIsReportedState(isReportedState: Boolean) {
        _isReportedState = isReportedState
    }

    fun showRewardFittingGenerate(weakActivity: WeakReference<Activity>, onNextAction: () -> Unit) {
        // Unlike loadRewardFittingGenerate, this does not check isCanShowAdsRewardFittingGenerate
        // first.
        rewardUtils.showRewardFittingGenerate(weakActivity, onNextAction)
    }

    fun updateGeneratedStyle(generatedStyle: StyleItem?) {
        _beautyUiState.update {
            it.copy(generatedStyle = generatedStyle)
        }
    }
}
