/*
 * Waits until the screen arguments supply a style id and the style catalog holds a matching item,
 * then runs a single fitting request that pairs the user's input image with a locally cached copy
 * of that item's thumbnail. extractData must fill styleId and inputPath in the state; the init
 * pipeline combines that state with the category flow and starts the request. Analytics events
 * record the start and the outcome. The flow ends by emitting a success flag on generationResult,
 * and a successful response also writes outputPath into uiState.
 */
package com.elrino.beauty_full.common.fitting.ui.generation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.logging.Logger
import com.elrino.aigenerate.network.repository.fitting.FittingRepository
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.analytics.Analytics
import com.elrino.beauty_full.common.fitting.analytics.EventTimeTracker
import com.elrino.beauty_full.common.fitting.data.model.StyleItem
import com.elrino.beauty_full.common.fitting.extension.isNetworkAvailable
import com.elrino.beauty_full.common.fitting.repository.FileRepository
import com.elrino.beauty_full.common.fitting.repository.StyleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.response.NetworkResult

internal class VslGenerationViewModel(
    context: Context,
    styleRepository: StyleRepository,
    private val fileRepository: FileRepository,
    private val fittingRepository: FittingRepository,
) : androidx.lifecycle.ViewModel() {
    private val _uiState = kotlinx.coroutines.flow.MutableStateFlow(value = com.elrino.beauty_full.common.fitting.ui.generation.UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Built with no replay or buffer, so a flag emitted while nothing collects generationResult is
     * lost rather than stored for a later collector.
     */
    private val _finishCallFittingApi = kotlinx.coroutines.flow.MutableSharedFlow<Boolean>()
    val generationResult = _finishCallFittingApi.asSharedFlow()

    /**
     * The state flow replays its current value, so the lookup runs as soon as categories arrive;
     * take(1) then cancels the pipeline, so later state updates such as the outputPath write never
     * start a second request.
     */
    init {
        // Start the fitting call once the selected style item is resolved
        combine(
            _uiState.map { it.styleId },
            styleRepository.getStyleCategories()
        ) { styleId, categories ->
            categories.flatMap { it.items }.find { it.id == styleId }
        }
            .filterNotNull()
            .distinctUntilChanged()
            .take(1)
            .onEach { item -> startCallFittingApi(context, item) }
            .launchIn(viewModelScope)
    }

    /** Log [Analytics] generate event */
    private fun logEventGenerate(item: StyleItem) {
        // time_to_action is the duration EventTimeTracker holds under the "generate" key.
        Analytics.track(
            "generate",
            "feature_name" to "fitting",
            "sdk_version" to "1.0.0-alpha10",
            "option" to item.categoryId,
            "style" to item.name,
            "time_to_action" to EventTimeTracker.getInstance().calculateEventDurationInMillis("generate")
        )
    }

    /** Log [Analytics] generate_result event */
    private fun logEventGenerateResult(item: StyleItem, result: String, fail_reason: String) {
        // Only this event lowercases the style name; failed_reason turns spaces into underscores
        // and lowercases, e.g. "Server Down" becomes "server_down".
        Analytics.track(
            "generate_result",
            "feature_name" to "fitting",
            "sdk_version" to "1.0.0-alpha10",
            "option" to item.categoryId,
            "style" to item.name.lowercase(),
            "status" to result,
            "time_to_action" to EventTimeTracker.getInstance().calculateEventDurationInMillis("generate_result"),
            "failed_reason" to fail_reason.replace(" ", "_").lowercase(),
        )
    }

    /**
     * Wrapping emit in a launch lets callers on any thread, including the IO coroutine below,
     * report completion without suspending.
     */
    private fun onCallApiGenComplete(callApiSuccess: Boolean) {
        viewModelScope.launch { _finishCallFittingApi.emit(callApiSuccess) }
    }

    /** API call to [FittingRepository] */
    private fun startCallFittingApi(context: Context, item: StyleItem) {
        val inputPath = _uiState.value.inputPath
        // The start mark is set before the early return, so the generate_result duration covers
        // the failure path too.
        EventTimeTracker.getInstance().markEventStartTime("generate_result")
        logEventGenerate(item = item)
        // A missing input path is reported with the same no_internet_connection reason as a lack
        // of network.
        if (inputPath == null || context.isNetworkAvailable().not()) {
            onCallApiGenComplete(false)
            logEventGenerateResult(
                item,
                "failed",
                "no_internet_connection"
            )
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            var callApiSuccess = true
            var result = "failed"
            var fail_reason = "none"  // none | no_define | server_not_responding
            // A name taken from the current millis gives each call its own cache file.
            val clothCachePath = fileRepository.saveImageToLocalFile(
                item.thumbnailUrl,
                "${System.currentTimeMillis()}.jpg"
            )
            // This path reports result "failed" while fail_reason is still "none".
            if (clothCachePath == null) {
                Logger.logWarn("VslFitting Call api failed because cloth cache path is null")
                callApiSuccess = false
                logEventGenerateResult(
                    item = item,
                    result = result,
                    fail_reason = fail_reason
                )
                onCallApiGenComplete(callApiSuccess)
                return@launch
            }

            // A failing key refresh is swallowed by runCatching, and the request still goes ahead.
            if (VslFittingModule.container.fittingPref.getApiKey().isEmpty()) {
                runCatching { VslFittingModule.container.remoteConfig.refreshApiKey() }
            }

            val response = fittingRepository.fittingImage(
                inputPath,
                clothCachePath,
                item.clothType,
            )

            when (response) {
                is NetworkResult.ErrorResult -> {
                    callApiSuccess = false
                    // Only code 9999 maps to no_define; any other error code counts as
                    // server_not_responding.
                    fail_reason = when (response.code) {
                        9999 -> "no_define"
                        else -> "server_not_responding"
                    }
                    Logger.logWarn("VslFitting Call api failed ${response.error.message}")
                }

                is NetworkResult.SuccessResult -> {
                    result = "success"
                    // data or its path may be null, in which case outputPath becomes null while
                    // the call still counts as a success.
                    val resultPath = response.data?.path
                    _uiState.update { it.copy(outputPath = resultPath) }
                }
            }
            logEventGenerateResult(
                item = item,
                result = result,
                fail_reason = fail_reason
            )
            onCallApiGenComplete(callApiSuccess)
        }
    }

    /** Mapping [Bundle] to [GenerationArg] and update to [UiState] */
    fun extractData(args: Bundle?) {
        // Reads a GenerationArg stored under "GENERATION_ARG" with the deprecated untyped
        // getParcelable.
        @Suppress("DEPRECATION")
        val generationArg = args?.getParcelable<GenerationArg>("GENERATION_ARG")

        // Without arguments, both paths are cleared and failure is reported at once, so
        // generationResult fires even though no request ran.
        if (generationArg == null) {
            _uiState.update { it.copy(inputPath = null, outputPath = null) }
            onCallApiGenComplete(false)
            return
        }
        // Setting styleId here is what lets the init pipeline find the item; outputPath keeps
        // whatever result is already there.
        _uiState.update {
            it.copy(
                styleId = generationArg.styleId,
                inputPath = generationArg.inputPath,
                outputPath = it.outputPath
            )
        }
    }
}
