/*
 * Holds the state of one beauty-editing session, mostly inside SavedStateHandle: the original and
 * generated image paths, the current BeautyParams, the tool list and the last selected tool. Each
 * edit result enters through setEditResult, which changes the generated path, resets the report
 * flag, merges event names, records the option-to-style pair, updates the params and marks the
 * last selected tool as edited. Downloads copy the current image through ImageRepository, then
 * wait for a media scan whose Uri lands in pathSaved. A daily free-download counter in SharedPref
 * decides when downloads stay free and when a reward ad is preloaded. Subclasses report analytics
 * through the abstract and open hooks.
 */
package com.elrino.beauty_full.common.beautify.core.ui.base

import android.app.Activity
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import com.elrino.beauty_full.common.beautify.core.config.module.BaseModuleConfig
import com.elrino.beauty_full.common.beautify.core.data.source.sharepref.SharedPref
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyParam
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyParams
import com.elrino.beauty_full.common.beautify.core.domain.model.ToolsBeautyModel
import com.elrino.beauty_full.common.beautify.core.domain.repository.BeautifyPlusRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.EventTracker
import com.elrino.beauty_full.common.beautify.core.domain.repository.ImageRepository
import com.elrino.beauty_full.common.beautify.core.ui.edit.BaseEditActivity
import com.elrino.beauty_full.common.beautify.core.ui.edit.TorbeFenState
import com.elrino.beauty_full.common.beautify.core.utils.RewardAdUtils
import com.elrino.beauty_full.common.beautify.core.utils.extensions.toBeautyOptionParam
import java.io.File
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.java.KoinJavaComponent.inject

/**
 * Subclasses must implement the abstract tracking hooks; the open ones default to no-op.
 */
abstract class BaseBeautyViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val imageRepo: ImageRepository,
    val eventTracker: EventTracker,
    private val beautyRepository: BeautifyPlusRepo,
    private val rewardAdUtils: RewardAdUtils,
    private val pref: SharedPref,
) : ViewModel() {

    companion object {
        /**
         * Keys shared with callers so they can pass or read the same SavedStateHandle entries.
         */
        const val KEY_BUNDLE_CURRENT_BEAUTY_PARAMS = "currentBeautyParams"
        const val KEY_BUNDLE_IMAGE_EDIT = "image_edit"
        private const val LIST_TOOLS_BEAUTY = "list_tools_beauty"
        private const val LAST_TOOLS_SELECTED = "last_tools_selected"
    }

    /**
     * The report state has three values for isOpenReportScreen: true while open, null once its
     * message has been shown, false after closing.
     */
    private val _reportState = MutableStateFlow(TorbeFenState.StyleReportState())
    val reportState = _reportState.asStateFlow()

    init {
        // Init blocks run in declaration order, so this runs after _reportState is built and
        // before the properties below are initialized.
        rewardAdUtils.checkDate()
    }

    /**
     * Stays an empty list until fetchToolsBeauty loads it or the list is restored from saved
     * state.
     */
    val toolsBeauty = savedStateHandle.getStateFlow(LIST_TOOLS_BEAUTY, listOf<ToolsBeautyModel>())
    /**
     * Pipe-separated set of generated style names, built by updateEventStyleNames and emptied by
     * clearEventStyleNames.
     */
    var styleGeneratedNames = ""
    var optionGeneratedNames = ""

    /**
     * Resolved through Koin on first access, which happens only in onDownload or
     * backClickFromOption.
     */
    private val moduleConfig: BaseModuleConfig<*, *, *, *, *> by inject(BaseModuleConfig::class.java)

    private val _isReportedClicked = MutableStateFlow(false)
    val isReportedClicked: StateFlow<Boolean> = _isReportedClicked

    /**
     * Read once at construction; later writes to this key by setImagePathChangePhoto do not change
     * this value.
     */
    val imgPathOrigin = savedStateHandle.get<String>("KEY_BUNDLE_PATH_IMAGE_ORIGIN").orEmpty()
    /**
     * Falls back to the original path until an edit result stores a generated path under this key.
     */
    val currentImage = savedStateHandle.getStateFlow("KEY_BUNDLE_PATH_IMAGE_WAS_GEN", imgPathOrigin)
    /**
     * The getter always re-reads SavedStateHandle, so the backing field is only written, never
     * returned; with nothing saved, a fresh BeautyParams for the original path is returned.
     */
    var currentBeautyParams: BeautyParams =
        savedStateHandle[KEY_BUNDLE_CURRENT_BEAUTY_PARAMS] ?: BeautyParams(imgPathOrigin)
        get() {
            return savedStateHandle[KEY_BUNDLE_CURRENT_BEAUTY_PARAMS] ?: BeautyParams(imgPathOrigin)
        }
        set(value) {
            savedStateHandle[KEY_BUNDLE_CURRENT_BEAUTY_PARAMS] = value
            field = value
        }

    // State Tracking
    var imgOriginSize = 0 to 0
    /**
     * Updated on every setCurrentSize call, unlike imgOriginSize, which is captured once.
     */
    var imgCurrentSize = 0 to 0
    var imgBottomRect = 0 to 0
    /**
     * True until the first setCurrentSize call, which is what lets that call alone record the
     * origin and bottom sizes.
     */
    var isImageOrigin = true
        private set
    /**
     * Maps each option's param name to the last style generated for it; a repeated option
     * overwrites its style. Unlike most session state, it is not stored in savedStateHandle.
     */
    private val listToolGenerator = hashMapOf<String, String>()
    /**
     * Filled with the Uri reported by the media scan after a download, or null if the scan gave
     * none.
     */
    val pathSaved = savedStateHandle.getStateFlow<Uri?>("KEY_BUNDLE_BITMAP_ORIGIN", null)

    /**
     * Clears isReported so a newly generated result can be reported again.
     */
    private fun updateNewStyleForReport() = _reportState.update {
        it.copy(isReported = false)
    }

    fun onReportScreenOpen() {
        _reportState.update { it.copy(isOpenReportScreen = true, isReported = true) }
    }

    fun onReportMessageShowed() {
        _reportState.update { it.copy(isOpenReportScreen = null) }
    }

    fun onReportScreenClosed() {
        _reportState.update { it.copy(isOpenReportScreen = false) }
    }

    /**
     * True only for the open state; the null and false states both count as not opened.
     */
    fun isReportScreenOpened() = _reportState.value.isOpenReportScreen == true
    fun isResultReported() = _reportState.value.isReported

    fun fetchToolsBeauty() {
        viewModelScope.launch {
            // Skips the fetch when a list already exists, for example after it was restored from
            // saved state.
            if (toolsBeauty.value.isEmpty()) {
                getListToolsBeautyModel()
            }
        }
    }

    /**
     * The first call records the origin and bottom sizes; later calls only change the current
     * size. For example, (800,600,800,120) then (400,300,0,0) gives origin 800x600, bottom
     * 800x120, current 400x300.
     */
    fun setCurrentSize(w: Int, h: Int, bw: Int, bh: Int) {
        if (isImageOrigin) {
            imgOriginSize = w to h
            isImageOrigin = false
            imgBottomRect = bw to bh
        }
        imgCurrentSize = w to h
    }

    /**
     * Appends a name only if it is not already a substring of the string. From empty, "a" gives
     * "a", then "b" gives "a|b", then "a" leaves it unchanged; with "smooth_pro" stored, "smooth"
     * is also skipped.
     */
    private fun updateEventStyleNames(editResult: BaseEditActivity.EditResult) {
        styleGeneratedNames += when {
            styleGeneratedNames.isEmpty() -> editResult.styleGeneratedNames
            !styleGeneratedNames.contains(editResult.styleGeneratedNames) -> "|${editResult.styleGeneratedNames}"
            else -> ""
        }
        optionGeneratedNames += when {
            optionGeneratedNames.isEmpty() -> editResult.optionGeneratedNames
            !optionGeneratedNames.contains(editResult.optionGeneratedNames) -> "|${editResult.optionGeneratedNames}"
            else -> ""
        }
    }

    fun clearEventStyleNames() {
        styleGeneratedNames = ""
        optionGeneratedNames = ""
    }

    /**
     * Suspends until the repository flow completes, and each emission replaces the saved list.
     */
    private suspend fun getListToolsBeautyModel() {
        beautyRepository.getListToolsBeautyModel().collect {
            updateToolsBeauty(it)
        }
    }

    private fun updateToolsBeauty(list: List<ToolsBeautyModel>) {
        // Writing the key makes the toolsBeauty StateFlow emit the new list.
        savedStateHandle[LIST_TOOLS_BEAUTY] = list
    }

    // Image Operations
    private suspend fun scanFile(context: Context, outputPath: String) {
        // Suspends the caller until the scan callback fires, turning the callback API into a
        // suspend call; the Uri is then saved to pathSaved.
        suspendCancellableCoroutine<Unit> { continuation ->
            MediaScannerConnection.scanFile(
                context,
                arrayOf(outputPath),
                null,
                object : MediaScannerConnection.OnScanCompletedListener {
                    override fun onScanCompleted(path: String?, uri: Uri?) {
                        continuation.resume(Unit)
                        savedStateHandle["KEY_BUNDLE_BITMAP_ORIGIN"] = uri
                    }
                }
            )
        }
    }

    fun setImagePathChangePhoto(imagePath: String?, imageSource: String?) {
        // The hook runs before the new path is saved, so a subclass still sees the previous
        // session state here.
        onChangePhoto(imagePath, imageSource)
        savedStateHandle["KEY_BUNDLE_PATH_IMAGE_ORIGIN"] = imagePath
        // A null path still clears the saved origin key but leaves the params and event names as
        // they were.
        if (imagePath != null) {
            currentBeautyParams = currentBeautyParams.copy(pathImage = imagePath)
            clearEventStyleNames()
        }
    }

    /**
     * Copies the current image only when it is a non-empty path to an existing local file; the
     * media scan runs only when the repository returns a path, and null is returned otherwise.
     */
    suspend fun downloadImageInternal(context: Context): String? {
        val url = currentImage.value
        if (!url.isNullOrEmpty() && File(url).exists()) {
            val downloaded = imageRepo.downloadImageToInternal(url, context)
            if (downloaded != null) {
                scanFile(context, downloaded)
            }
            return downloaded
        }
        return null
    }

    /**
     * Same guard and scan as downloadImageInternal, but through imageRepo.downloadImage.
     */
    suspend fun downloadImage(context: Context): String? {
        val url = currentImage.value
        if (!url.isNullOrEmpty() && File(url).exists()) {
            return imageRepo.downloadImage(url)?.also {
                scanFile(context, it)
            }
        }
        return null
    }

    // Tools and Edits
    fun setLastToolsSelected(toolName: String?) {
        savedStateHandle[LAST_TOOLS_SELECTED] = toolName
        // The path is saved before the hook runs, so the hook can already read lastToolsSelected.
        onToolsSelected(toolName)
    }

    /**
     * Read from SavedStateHandle on each access, so it always reflects the latest
     * setLastToolsSelected.
     */
    val lastToolsSelected get() = savedStateHandle.get<String>(LAST_TOOLS_SELECTED)

    fun setEditResult(editResult: BaseEditActivity.EditResult) {
        // Update image, style names, and beauty params
        savedStateHandle["KEY_BUNDLE_PATH_IMAGE_WAS_GEN"] = editResult.imagePath
        updateNewStyleForReport()
        updateEventStyleNames(editResult)
        // An option with an empty name or a null param adds nothing to the download pair map.
        if (editResult.option.isNotEmpty() && editResult.param != null) {
            listToolGenerator[editResult.option.toBeautyOptionParam()] = editResult.style
        }
        // Params are updated before the tools are marked, so an option whose param has the wrong
        // type throws here and leaves the tool list unchanged.
        updateBeautyParams(editResult)

        // Update the edited status of tools
        val editedTools = toolsBeauty.value.map { tool ->
            if (tool.tag == lastToolsSelected) tool.copy(isEdited = true) else tool
        }
        updateToolsBeauty(editedTools)
    }

    /**
     * Converts the edit param into the matching BeautyParams field: "v line", "eyes" and "smile"
     * take IntParam; "lips" takes StringParam; "skin", "teeth" and "denoise" take BooleanParam.
     * For example, "eyes" with IntParam(30) sets eyes to 30. A mismatched type throws
     * IllegalArgumentException.
     */
    private fun updateBeautyParams(editResult: BaseEditActivity.EditResult) {
        // A null param or an option name not listed below leaves currentBeautyParams untouched.
        editResult.param?.let { param ->
            when (editResult.option) {
                "v line" -> currentBeautyParams = currentBeautyParams.copy(
                    vLine = when (param) {
                        is BeautyParam.IntParam -> param.value
                        is BeautyParam.BooleanParam ->
                            throw IllegalArgumentException("Cannot cast BooleanParam to ${Int::class.simpleName}")
                        is BeautyParam.StringParam ->
                            throw IllegalArgumentException("Cannot cast StringParam to ${Int::class.simpleName}")
                    }
                )
                "eyes" -> currentBeautyParams = currentBeautyParams.copy(
                    eyes = when (param) {
                        is BeautyParam.IntParam -> param.value
                        is BeautyParam.BooleanParam ->
                            throw IllegalArgumentException("Cannot cast BooleanParam to ${Int::class.simpleName}")
                        is BeautyParam.StringParam ->
                            throw IllegalArgumentException("Cannot cast StringParam to ${Int::class.simpleName}")
                    }
                )
                "lips" -> currentBeautyParams = currentBeautyParams.copy(
                    lips = when (param) {
                        is BeautyParam.IntParam ->
                            throw IllegalArgumentException("Cannot cast IntParam to ${String::class.simpleName}")
                        is BeautyParam.BooleanParam ->
                            throw IllegalArgumentException("Cannot cast BooleanParam to ${String::class.simpleName}")
                        is BeautyParam.StringParam -> param.value as String
                    }
                )
                "skin" -> currentBeautyParams = currentBeautyParams.copy(
                    smooth = when (param) {
                        is BeautyParam.IntParam ->
                            throw IllegalArgumentException("Cannot cast IntParam to ${Boolean::class.simpleName}")
                        is BeautyParam.BooleanParam -> param.value
                        is BeautyParam.StringParam ->
                            throw IllegalArgumentException("Cannot cast StringParam to ${Boolean::class.simpleName}")
                    }
                )
                "smile" -> currentBeautyParams = currentBeautyParams.copy(
                    smile = when (param) {
                        is BeautyParam.IntParam -> param.value
                        is BeautyParam.BooleanParam ->
                            throw IllegalArgumentException("Cannot cast BooleanParam to ${Int::class.simpleName}")
                        is BeautyParam.StringParam ->
                            throw IllegalArgumentException("Cannot cast StringParam to ${Int::class.simpleName}")
                    }
                )
                "teeth" -> currentBeautyParams = currentBeautyParams.copy(
                    teeth = when (param) {
                        is BeautyParam.IntParam ->
                            throw IllegalArgumentException("Cannot cast IntParam to ${Boolean::class.simpleName}")
                        is BeautyParam.BooleanParam -> param.value
                        is BeautyParam.StringParam ->
                            throw IllegalArgumentException("Cannot cast StringParam to ${Boolean::class.simpleName}")
                    }
                )
                "denoise" -> currentBeautyParams = currentBeautyParams.copy(
                    denoise = when (param) {
                        is BeautyParam.IntParam ->
                            throw IllegalArgumentException("Cannot cast IntParam to ${Boolean::class.simpleName}")
                        is BeautyParam.BooleanParam -> param.value
                        is BeautyParam.StringParam ->
                            throw IllegalArgumentException("Cannot cast StringParam to ${Boolean::class.simpleName}")
                    }
                )
            }
        }
    }

    // Payment and Rewards
    fun canDownAllFeatureFree() = if (pref.countOptionDownOfDay < pref.numberFreeDownOption) {
        // Free while today's count is below the limit, for example 2 of 3; at the limit it stays
        // free when both reward flags are off, otherwise it depends on an active purchase.
        true
    } else if (!pref.isShowRewardOptionDownHigh && !pref.isShowRewardOptionDownNormal) {
        true
    } else {
        BillingManager.getInstance().hasActivePurchase
    }

    /**
     * Counts a download only while under the daily limit and while a reward flag is on. With a
     * limit of 3, a count of 2 becomes 3, which equals the limit, so the reward ad is preloaded
     * for the next download.
     */
    fun countDownSuccess(weakActivity: WeakReference<Activity>) {
        if (pref.countOptionDownOfDay < pref.numberFreeDownOption) {
            if (!pref.isShowRewardOptionDownHigh && !pref.isShowRewardOptionDownNormal) {
                return
            }
            pref.countOptionDownOfDay += 1
            if (pref.countOptionDownOfDay == pref.numberFreeDownOption) {
                loadAdsRewardDown(weakActivity)
            }
        }
    }

    /**
     * A screen counts as a result screen once any tool has been marked edited by setEditResult.
     */
    fun isResultScreen(): Boolean = toolsBeauty.value.any { it.isEdited }

    fun loadAdsRewardDown(weakActivity: WeakReference<Activity>) {
        rewardAdUtils.loadRewardDownOption(weakActivity)
    }

    fun showAdsRewardDown(weakActivity: WeakReference<Activity>, onNextAction: () -> Unit) {
        rewardAdUtils.showRewardDownOption(weakActivity, onNextAction)
    }

    fun showAdsRewardGen(weakActivity: WeakReference<Activity>, onNextAction: () -> Unit) {
        rewardAdUtils.showRewardGenOption(weakActivity, onNextAction)
    }

    // Tracking
    fun trackBackClick() {
        // Reports "beautify" before any tool is edited and "result" afterwards, the same mapping
        // trackBack uses.
        if (isResultScreen().not()) {
            onBackClick("beautify")
        } else {
            onBackClick("result")
        }
    }

    fun trackShowExitPopup() {
        onShowExitPopup()
    }

    fun trackConfirmExit(isReward: Boolean) {
        onExit(isReward)
    }

    fun trackBack(path: String?) {
        val screenType = if (isResultScreen()) "result" else "beautify"
        onBack(path, screenType)
    }

    fun trackShowChangePhotoPopup() {
        onShowChangePhotoPopup()
    }

    fun trackChangePhotoClick() {
        onChangePhotoClick()
    }

    fun trackConfirmChangePhoto(status: String) {
        onConfirmChangePhoto(status)
    }

    fun trackReportClick() {
        // Nothing here sets it back to false once a report click has been tracked.
        _isReportedClicked.value = true
    }

    // Event Tracker Methods
    abstract fun onBackClick(screen: String)
    /**
     * Receives the name already stored by setLastToolsSelected; it may be null.
     */
    abstract fun onToolsSelected(toolName: String?)
    open fun onShowExitPopup() {}
    open fun onExit(isReward: Boolean) {}
    abstract fun onBack(pathSave: String?, screen: String)
    open fun onShowChangePhotoPopup() {}
    abstract fun onChangePhotoClick()
    open fun onConfirmChangePhoto(status: String) {}
    abstract fun onChangePhoto(imagePath: String?, imageSource: String?)
    /**
     * Called by trackDownload, which turns its status string into isSuccess.
     */
    abstract fun onDownloadComplete(isSuccess: Boolean, isReward: Boolean, reason: String? = null)

    fun onDownload() {
        // The first call also triggers the Koin lookup of moduleConfig.
        moduleConfig.callbacks.onDownload.invoke()
    }

    fun backClickFromOption() {
        moduleConfig.callbacks.onBackClickFromOption.invoke()
    }

    fun trackDownload(status: String, reason: String? = null, isReward: Boolean = false) {
        // Only the exact status "success" counts as success; any other string, including different
        // case, reports a failure.
        onDownloadComplete(status == "success", isReward, reason)
    }

    /**
     * Keys and values of the same HashMap iterate in the same order, so the nth style here belongs
     * to the nth option from getOptionDownload; that order is otherwise unspecified.
     */
    fun getStyleDownload() = listToolGenerator.values.joinToString(",")

    fun getOptionDownload() = listToolGenerator.keys.joinToString(",")

}
