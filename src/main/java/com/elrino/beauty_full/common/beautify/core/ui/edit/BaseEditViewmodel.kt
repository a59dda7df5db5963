/*
 * Drives a single-tool photo beauty edit screen. It takes the starting BeautyParams and the chosen
 * tool name from SavedStateHandle, loads the style list once, and when a style is applied it
 * either shows that style's stored result or asks ApiRepo to render it. The style list, process
 * state, shown image path, last applied position and failure count are all kept in
 * SavedStateHandle so they outlive process death, while report flags sit in a plain
 * MutableStateFlow. Subclasses receive hook calls at each step for tracking. A daily
 * free-generation quota and reward ads are counted through SharedPrefRepo and RewardAdUtils.
 */
package com.elrino.beauty_full.common.beautify.core.ui.edit

import app.analytics.EventTimer
import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import com.elrino.beauty_full.common.beautify.core.config.module.BaseModuleConfig
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyModel
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyParam
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyParams
import com.elrino.beauty_full.common.beautify.core.domain.repository.ApiRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.BeautifyPlusRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.EventTracker
import com.elrino.beauty_full.common.beautify.core.domain.repository.SharedPrefRepo
import com.elrino.beauty_full.common.beautify.core.utils.RewardAdUtils
import com.elrino.beauty_full.common.beautify.core.utils.extensions.beautyParamToStyle
import com.elrino.beauty_full.common.beautify.core.utils.extensions.isNetworkAvailable
import com.elrino.beauty_full.common.beautify.core.utils.extensions.toBeautyOptionParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import network.model.FaceBeautyParams
import org.koin.java.KoinJavaComponent.inject
import java.lang.ref.WeakReference
import java.net.SocketException

abstract class BaseEditViewmodel(
    val savedStateHandle: SavedStateHandle,
    val beautifyPlusRepo: BeautifyPlusRepo,
    val apiRepo: ApiRepo,
    val sharedPrefRepo: SharedPrefRepo,
    val eventTracker: EventTracker,
    private val rewardAdUtils: RewardAdUtils,

    ) : ViewModel() {

    /**
     * Set by startGenerating at the start of each generation and read by getGenerateDuration.
     */
    private var generateStartTime: Long = 0L


    /**
     * Resolved lazily from Koin on first use; its callbacks receive the click, back and
     * generate-result events.
     */
    private val moduleConfig: BaseModuleConfig<*, *, *, *, *> by inject(BaseModuleConfig::class.java)

    /**
     * Construction throws if "currentBeautyParams" is missing. This value is never replaced, so
     * each request copies exactly one field into the original params instead of stacking earlier
     * results.
     */
    private val params: BeautyParams = savedStateHandle.get<BeautyParams>("currentBeautyParams")!!
    /**
     * Picks which field createBeautyParams overwrites. When it is null, applyBeautyEffect stops
     * right after onBeautifyEffectApply.
     */
    val toolsBeautySelected: String? = savedStateHandle["tools_beauty_selected"]

    val imageEdit = savedStateHandle.getStateFlow("image_edit", "")

    // key save state

    private val keyListStyle = "keyListStyle"
    /**
     * Holds the count of failed generations, which isLimitGenFail compares with
     * sharedPrefRepo.failedTime.
     */
    private val keyCountNumberGenFail = "keyCountNumberGenFail"

    /**
     * Not assigned in this class; getEditResult passes it and optionName into EditResult.
     */
    var styleGeneratedNames = ""
    var optionName = ""

    init {
        rewardAdUtils.checkDate()
    }

    companion object {
        /**
         * Attached to the Error state only when the failure is itself a SocketException, as with
         * the offline check in generateBeautyEffect.
         */
        const val ERROR_CODE_NETWORK = 100
        const val TOOLS_BEAUTY_SELECTED = "tools_beauty_selected"
        private const val KEY_PROCESS_STATE = "process_state"
        private const val KEY_CURRENT_IMAGE = "current_image"
        private const val KEY_LAST_POSITION = "LAST_POSITION"
    }

    /**
     * Position of the last style sent for generation, kept so regenerateImage can retry it. It
     * differs from lastPosition, which is the result actually shown.
     */
    var currentPositionSelected = -1
    /**
     * Position whose result is on screen, with -1 for the original image. Updated on success, on
     * applying a stored result and on reset.
     */
    var currentPositionGenerated = MutableStateFlow(-1)
    /**
     * Starts as an empty StyleState; its position field marks the highlighted item.
     */
    val styleState = savedStateHandle.getStateFlow(keyListStyle, TorbeFenState.StyleState())
    /**
     * Null until the first generation starts, then Loading, Success or Error.
     */
    private val processState = savedStateHandle.getStateFlow<TorbeFenState.ProcessState?>(
        KEY_PROCESS_STATE,
        null
    )
    /**
     * Falls back to the original image path until a result is applied.
     */
    val currentImagePath =
        savedStateHandle.getStateFlow(KEY_CURRENT_IMAGE, params.pathImage)

    private val _reportState = MutableStateFlow(TorbeFenState.StyleReportState())
    private val reportState = _reportState.asStateFlow()

    /**
     * Backed by SavedStateHandle, with -1 (also the default) meaning the original image is shown.
     * getEditResult and getCurrentStyle look up the style at this index.
     */
    var lastPosition: Int
        get() = savedStateHandle.get<Int>(KEY_LAST_POSITION) ?: -1
        set(value) {
            savedStateHandle[KEY_LAST_POSITION] = value
        }

    val originalImage: String
        get() = params.pathImage


    // Applies the selected tool's value onto the current params; a param of the wrong kind is rejected
    private fun createBeautyParams(param: BeautyParam): FaceBeautyParams {
        // Any tool name not listed, null included, falls to the else branch and sets smooth. A
        // param of the wrong kind throws IllegalArgumentException. For example, "eyes" with
        // IntParam 30 yields params with eyes = 30 and every other field as passed in.
        val params = when (toolsBeautySelected) {
            "v line" -> param.let { p ->
                params.copy(
                    vLine = when (p) {
                        is BeautyParam.IntParam -> p.value
                        is BeautyParam.BooleanParam -> throw IllegalArgumentException("Cannot cast BooleanParam to ${Int::class.simpleName}")
                        is BeautyParam.StringParam -> throw IllegalArgumentException("Cannot cast StringParam to ${Int::class.simpleName}")
                    }
                )
            }
            "eyes" -> param.let { p ->
                params.copy(
                    eyes = when (p) {
                        is BeautyParam.IntParam -> p.value
                        is BeautyParam.BooleanParam -> throw IllegalArgumentException("Cannot cast BooleanParam to ${Int::class.simpleName}")
                        is BeautyParam.StringParam -> throw IllegalArgumentException("Cannot cast StringParam to ${Int::class.simpleName}")
                    }
                )
            }
            "lips" -> param.let { p ->
                params.copy(
                    lips = when (p) {
                        is BeautyParam.IntParam -> throw IllegalArgumentException("Cannot cast IntParam to ${String::class.simpleName}")
                        is BeautyParam.BooleanParam -> throw IllegalArgumentException("Cannot cast BooleanParam to ${String::class.simpleName}")
                        is BeautyParam.StringParam -> p.value as String
                    }
                )
            }
            "smile" -> param.let { p ->
                params.copy(
                    smile = when (p) {
                        is BeautyParam.IntParam -> p.value
                        is BeautyParam.BooleanParam -> throw IllegalArgumentException("Cannot cast BooleanParam to ${Int::class.simpleName}")
                        is BeautyParam.StringParam -> throw IllegalArgumentException("Cannot cast StringParam to ${Int::class.simpleName}")
                    }
                )
            }
            "teeth" -> param.let { p ->
                params.copy(
                    teeth = when (p) {
                        is BeautyParam.IntParam -> throw IllegalArgumentException("Cannot cast IntParam to ${Boolean::class.simpleName}")
                        is BeautyParam.BooleanParam -> p.value
                        is BeautyParam.StringParam -> throw IllegalArgumentException("Cannot cast StringParam to ${Boolean::class.simpleName}")
                    }
                )
            }
            "denoise" -> param.let { p ->
                params.copy(
                    denoise = when (p) {
                        is BeautyParam.IntParam -> throw IllegalArgumentException("Cannot cast IntParam to ${Boolean::class.simpleName}")
                        is BeautyParam.BooleanParam -> p.value
                        is BeautyParam.StringParam -> throw IllegalArgumentException("Cannot cast StringParam to ${Boolean::class.simpleName}")
                    }
                )
            }
            else -> param.let { p ->
                params.copy(
                    smooth = when (p) {
                        is BeautyParam.IntParam -> throw IllegalArgumentException("Cannot cast IntParam to ${Boolean::class.simpleName}")
                        is BeautyParam.BooleanParam -> p.value
                        is BeautyParam.StringParam -> throw IllegalArgumentException("Cannot cast StringParam to ${Boolean::class.simpleName}")
                    }
                )
            }
        }

        // Converted to the network model that apiRepo.generateBeautyAi takes.
        return params.toFaceBeautyParams()
    }

    /**
     * These open hooks have empty bodies and are called from applyBeautyEffect and the track*
     * methods, so a subclass overrides only the ones it needs.
     */
    open fun onStyleGenerate(style: String, i: Int) {

    }

    open fun onToolsOptionSelected(option: String) {

    }

    open fun onShowBackPopup() {

    }

    open fun onConfirmBackPopup(status: String) {

    }

    open fun onShowErrorPopup() {

    }

    open fun onConfirmErrorPopup(status: String) {

    }

    /**
     * Called with true from handleSuccess, and with false and the exception from
     * onGenerateFailure.
     */
    abstract fun onStyleGenerateComplete(success: Boolean, e: Throwable? = null)

    abstract fun onBeautifyEffectApply(item: BeautyModel)
    abstract fun onApplyGeneratedEffect()

    abstract fun onBackToBeautify()

    abstract fun clickBack()


    /**
     * Order matters: subclass hooks run first, then the tapped item is highlighted. After that, a
     * style with a stored result is shown without any network call, and any other style is
     * generated.
     */
    fun applyBeautyEffect(
        item: BeautyModel,
        currentPositionSelected: Int,
        weakActivity: WeakReference<Activity>,
    ) {
        onBeautifyEffectApply(item)
        toolsBeautySelected?.let {
            onToolsOptionSelected(it)
        } ?: return
        // Highlights the tapped item at once. If generation fails, onGenerateFailure moves the
        // highlight back to lastPosition.
        updateStyles(styleState.value.styles, currentPositionSelected)
        // handle apply preview first
        if (item.imageResultPath != null) {
            // Reuses the result stored by handleSuccess, so switching back to a style already
            // generated is instant.
            updateCurrentImage(item.imageResultPath)
            lastPosition = currentPositionSelected
            currentPositionGenerated.value = currentPositionSelected
        } else {
            // Only stored when a request is made, so regenerateImage retries the last style that
            // needed generating.
            this.currentPositionSelected = currentPositionSelected
            onStyleGenerate(item.beautyParamToStyle(toolsBeautySelected), currentPositionSelected)
            // Clears isReported so the new result can be reported again.
            updateNewStyleForReport()
            generateBeautyEffect(item, currentPositionSelected, weakActivity, item.name)
        }
    }

    /**
     * Marks the start time, moves the process state to Loading, then checks the network, logs the
     * click and launches the request. The outcome goes to handleSuccess or onGenerateFailure.
     */
    private fun generateBeautyEffect(
        model: BeautyModel,
        position: Int,
        weakActivity: WeakReference<Activity>,
        name: String,
    ) {
        val startTime = System.currentTimeMillis()
        startGenerating()
        updateProcessState(TorbeFenState.ProcessState.Loading)

        // When offline, the request is never sent. The SocketException passed here gives the Error
        // state ERROR_CODE_NETWORK and the status "no_internet_connection", and it does not add to
        // the failure count, which only the onFailure branch below increments.
        if (!isNetworkAvailable()) {
            onGenerateFailure(SocketException("No network connection"), model.name, startTime)
            return
        }
        moduleConfig.callbacks.onGenBeautyClick.invoke(
            "beautify",
            toolsBeautySelected?.toBeautyOptionParam() ?: "",
            name
        )
        // The timer is started for each request that reaches the API.
        EventTimer.getInstance().startEvent("generate_result_time_to_solution")
        viewModelScope.launch {
            generateBeautyImage(model.param)
                .onSuccess { resultPath ->
                    val toolsSelectedReviewName =
                        toolsBeautySelected?.let { tool ->
                            if (tool.isBlank()) "" else tool.replaceFirstChar { it.uppercase() }
                        } ?: ""
                    // The result is stored and shown before it is logged with the elapsed
                    // milliseconds.
                    handleSuccess(resultPath, position, weakActivity)
                    moduleConfig.callbacks.onLogGenerateResult?.invoke(
                        toolsSelectedReviewName,
                        model.name,
                        "success",
                        "",
                        System.currentTimeMillis() - startTime
                    )
                }
                .onFailure { exception ->
                    Logger.logError(exception)
                    // This checks exception.cause, so a failure caused by a SocketException does
                    // not count toward isLimitGenFail.
                    if ((exception.cause is SocketException).not())
                        setCountNumberGenFail(countNumberGenFail.plus(1))
                    onGenerateFailure(exception, model.name, startTime)
                }
        }
    }

    /**
     * Builds the request from params plus the one tool value, then returns the repository's Result
     * of a result image path.
     */
    private suspend fun generateBeautyImage(param: BeautyParam): Result<String> {
        val state = createBeautyParams(param)
        return apiRepo.generateBeautyAi(state)
    }

    /**
     * Reads 0 when no failure has been recorded.
     */
    private val countNumberGenFail: Int
        get() = savedStateHandle.get<Int>(keyCountNumberGenFail) ?: 0


    /**
     * Returns null when styles already exist, for example after they were restored from saved
     * state, so that reloading does not wipe stored results. Otherwise it takes the first emission
     * from the remote flow, which is null if the flow ends empty.
     */
    private suspend fun getInitialStyles(): List<BeautyModel>? = withContext(Dispatchers.IO) {
        if (styleState.value.styles.isNotEmpty())
            return@withContext null
        val toolsSelected = toolsBeautySelected ?: ""
        beautifyPlusRepo.getDataFromRemote(
            toolsSelected,
            params.pathImage
        ).firstOrNull()
    }

    /**
     * A null result leaves the style list unchanged.
     */
    fun initDataBeautyStyle() {
        viewModelScope.launch {
            getInitialStyles()?.let { styles ->
                updateStyles(styles)
            }
        }
    }

    /**
     * Writes the result path into a copy of the style at position, so a later applyBeautyEffect on
     * it takes the stored-result branch. It then updates the highlight, lastPosition and the shown
     * image.
     */
    private fun handleSuccess(
        imagePath: String,
        position: Int,
        weakActivity: WeakReference<Activity>,
    ) {
        val styles = styleState.value.styles.toMutableList()
        val style = styles[position].copy(
            imageResultPath = imagePath
        )
        styles[position] = style
        onStyleGenerateComplete(true)
        updateStyles(styles, position)
        lastPosition = position
        // tryEmit on a MutableStateFlow always succeeds and works the same as setting value.
        currentPositionGenerated.tryEmit(position)
        // Counts this success against the daily free quota.
        countGenSuccess(weakActivity)

        updateProcessState(
            TorbeFenState.ProcessState.Success(
                imagePath
            )
        )
        updateCurrentImage(
            imagePath
        )

    }

    /**
     * The error code is ERROR_CODE_NETWORK only for a SocketException and null otherwise, so, for
     * example, an HTTP failure is logged as "server_not_responding".
     */
    private fun onGenerateFailure(exception: Throwable, name: String, startTime: Long) {
        val errorCode = (exception is SocketException).takeIf { it }?.let { ERROR_CODE_NETWORK }

        val toolsSelectedReviewName =
            toolsBeautySelected?.let { tool ->
                if (tool.isBlank()) "" else tool.replaceFirstChar { it.uppercase() }
            } ?: ""

        val statusError =
            if (errorCode == ERROR_CODE_NETWORK) "no_internet_connection" else "server_not_responding"
        moduleConfig.callbacks.onLogGenerateResult?.invoke(
            toolsSelectedReviewName,
            name,
            "failed",
            statusError,
            System.currentTimeMillis() - startTime
        )

        onStyleGenerateComplete(false, exception)
        // Moves the highlight back from the failed item to the style still on screen, which is -1
        // if none.
        updateStyles(styleState.value.styles, position = lastPosition)
        updateProcessState(
            TorbeFenState.ProcessState.Error(
                exception.message ?: "Unknown error",
                errorCode
            )
        )

    }

    private fun setCountNumberGenFail(count: Int) {
        savedStateHandle[keyCountNumberGenFail] = count
    }

    private fun startGenerating() {
        generateStartTime = System.currentTimeMillis()
    }


    fun getProcessState() = processState
    fun getReportState() = reportState

    private fun updateNewStyleForReport() =
        _reportState.update {
            it.copy(
                isReported = false
            )
        }

    /**
     * The default position of -1 saves the list with no highlighted item.
     */
    private fun updateStyles(
        styles: List<BeautyModel>,
        position: Int = -1,
    ) {
        savedStateHandle[keyListStyle] = TorbeFenState.StyleState(styles, position)
    }

    /**
     * Generation is free while today's count is below numberFreeGenOption, when both reward flags
     * are off, or with an active purchase. For example, a limit of 3, a count of 3 and the high
     * flag on gives false unless a purchase is active.
     */
    fun canGenOptionFree(): Boolean {
        return (sharedPrefRepo.countOptionGenOfDay < sharedPrefRepo.numberFreeGenOption || (sharedPrefRepo.isShowRewardGenOptionHigh.not() && sharedPrefRepo.isShowRewardGenOptionNormal.not())) || BillingManager.getInstance().hasActivePurchase
    }

    fun countGenSuccess(weakActivity: WeakReference<Activity>) {
        // Only counts while a reward flag is on and the quota is not used up. With a limit of 3, a
        // count of 2 becomes 3, which equals the limit, so the reward ad is preloaded for the next
        // request.
        if (sharedPrefRepo.countOptionGenOfDay < sharedPrefRepo.numberFreeGenOption && (sharedPrefRepo.isShowRewardGenOptionHigh || sharedPrefRepo.isShowRewardGenOptionNormal)) {
            sharedPrefRepo.countOptionGenOfDay += 1
            if (sharedPrefRepo.countOptionGenOfDay == sharedPrefRepo.numberFreeGenOption) {
                loadAdsRewardGen(weakActivity)
            }
        }
    }

    fun loadAdsRewardGen(weakActivity: WeakReference<Activity>) {
        rewardAdUtils.loadRewardGenOption(weakActivity)
    }

    fun showAdsRewardGen(
        weakActivity: WeakReference<Activity>,
        onNextAction: () -> Unit,
    ) {
        rewardAdUtils.showRewardGenOption(weakActivity, onNextAction = onNextAction)
    }

    /**
     * Forwards the back click to the module callback only; state is not reset here.
     */
    fun onBackClick() {
        moduleConfig.callbacks.onBackClick.invoke()
    }

    /**
     * isOpenReportScreen is true while the report screen is open, false after it closes, and null
     * once the follow-up message has been shown.
     */
    fun onReportScreenOpen() {
        _reportState.update {
            it.copy(
                isReported = true,
                isOpenReportScreen = true
            )
        }
    }

    fun onReportScreenClosed() {
        _reportState.update {
            it.copy(
                isOpenReportScreen = false
            )
        }
    }

    fun onReportMessageShowed() {
        _reportState.update {
            it.copy(
                isOpenReportScreen = null
            )
        }
    }

    /**
     * The track* methods only forward to the matching subclass hooks.
     */
    fun trackApplyGeneratedEffect() {
        onApplyGeneratedEffect()
    }

    fun trackShowBackPopup() {
        onShowBackPopup()
    }

    fun trackConfirmBackPopup(status: String) {
        onConfirmBackPopup(status)
    }

    fun trackShowErrorPopup() {
        onShowErrorPopup()
    }

    fun trackConfirmErrorPopup(status: String) {
        onConfirmErrorPopup(status)
    }

    /**
     * Style and param come from lastPosition, so with no applied style they are "" and null while
     * imagePath is the original image.
     */
    fun getEditResult(): BaseEditActivity.EditResult {
        val currentPath = currentImagePath.value
        val toolName = toolsBeautySelected ?: ""
        val style = styleState.value.styles.getOrNull(lastPosition)?.let {
            it.beautyParamToStyle(toolsBeautySelected)
        } ?: ""
        val param = styleState.value.styles.getOrNull(lastPosition)?.param
        return BaseEditActivity.EditResult(
            imagePath = currentPath,
            option = toolName,
            style = style,
            param = param,
            styleGeneratedNames = styleGeneratedNames,
            optionGeneratedNames = optionName
        )
    }

    fun isResultReported() = reportState.value.isReported
    /**
     * True only for true, not for false or null.
     */
    fun isReportScreenOpened() = reportState.value.isOpenReportScreen == true
    /**
     * Strictly greater, so with failedTime 3 the limit is reached on the fourth counted failure.
     */
    fun isLimitGenFail() = countNumberGenFail > sharedPrefRepo.failedTime
    fun optionBeauty(): String {
        return toolsBeautySelected?.toBeautyOptionParam() ?: ""
    }

    fun isHasSelectedStyle(): Boolean {
        return lastPosition != -1
    }

    /**
     * For example "eyes|Natural". A null tool prints as "null" in the template, and no applied
     * style leaves the part after the bar empty.
     */
    fun getCurrentStyle(): String {
        return "${toolsBeautySelected}|${styleState.value.styles.getOrNull(lastPosition)?.name ?: ""}"
    }

    fun getOption() = optionName

    /**
     * Whole seconds, truncated, since the last startGenerating.
     */
    fun getGenerateDuration(): Long {
        return (System.currentTimeMillis() - generateStartTime) / 1000
    }

    /**
     * Passing null clears the state back to its initial value.
     */
    fun updateProcessState(state: TorbeFenState.ProcessState?) {
        savedStateHandle[KEY_PROCESS_STATE] = state
    }

    fun updateCurrentImage(path: String) {
        savedStateHandle[KEY_CURRENT_IMAGE] = path
    }

    /**
     * Keeps the style list and its stored results but removes the highlight, so any style can be
     * reapplied without regenerating.
     */
    fun resetToOriginalImage() {
        currentPositionGenerated.tryEmit(-1)
        lastPosition = -1
        updateStyles(styleState.value.styles)
        updateCurrentImage(params.pathImage)
    }

    /**
     * Does nothing until a style has been sent for generation. If that style has since gained a
     * stored result, applyBeautyEffect just shows it instead of calling the API.
     */
    fun regenerateImage(weakActivity: WeakReference<Activity>) {
        if (currentPositionSelected != -1) {
            val stateSelectedAct = styleState.value.styles.getOrNull(currentPositionSelected)
            stateSelectedAct?.let {
                applyBeautyEffect(it, currentPositionSelected, weakActivity)
            }
        }
    }


}
