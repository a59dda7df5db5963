package app.body

import app.ui.action.ResourceState
import ads.RewardAdHelper
import android.app.Activity
import android.graphics.BitmapFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import com.elrino.aigenerate.network.repository.bodybeautify.BodyBeautifyRepository
import com.elrino.facemagic.App
import com.elrino.facemagic.model.body.BodyModel
import app.helper.AnalyticsLogger
import app.helper.BitmapUtil2
import app.helper.DownloadImageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.response.NetworkResult
import app.view2.isNetworkAvailable

class BodyViewModel(
    private val aiServiceRepository: BodyBeautifyRepository,
    private val downloadImageHelper: DownloadImageHelper,
    val rewardAdUtil: RewardAdHelper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Backed by saved state, so the source path survives process death; it is null when the key
     * was never set.
     */
    private val originImage = savedStateHandle
        .getStateFlow<String?>("KEY_BUNDLE_PATH_IMAGE_ORIGIN", null)

    /**
     * Starts as Loading with imageResult set to the source path, so saving before any generation
     * writes the source image.
     */
    private val _uiState =
        MutableStateFlow(BodyUiStateResponse(ResourceState.Loading, originImage.value ?: ""))

    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Built once from the path at construction; a later change to the saved path is not reflected
     * in the list.
     */
    private val _regeneratedBodyListFlow =
        MutableStateFlow<List<BodyModel>>(buildBodyModels()).asStateFlow()
    val regeneratedBodyListFlow: StateFlow<List<BodyModel>>
        get() = _regeneratedBodyListFlow

    private val _selectedRegeneratedBodyFlow =
        MutableStateFlow(buildBodyModels().first())
    val selectedBodyFlow: StateFlow<BodyModel> =
        _selectedRegeneratedBodyFlow.asStateFlow()

    /**
     * Read once at construction, so a purchase made while this model lives still gets the logo on
     * saved images.
     */
    private val _isRewardAdEnableFlow =
        MutableStateFlow(!BillingManager.getInstance().hasActivePurchase)

    /**
     * 0 means no save yet, 1 means saved and -1 means failed; nothing here resets it to 0.
     */
    private val _downloadStatusFlow =
        MutableStateFlow(0)
    val downloadStatusFlow: StateFlow<Int> =
        _downloadStatusFlow.asStateFlow()

    private fun updateUiState(state: ResourceState<Boolean>) {
        _uiState.update {
            it.copy(uiState = state)
        }
    }

    private fun buildBodyModels(): List<BodyModel> {
        return listOf(
            BodyModel("V1", originImage.value ?: "", 1),
            BodyModel("V2", originImage.value ?: "", 2),
            BodyModel("V3", originImage.value ?: "", 3),
            BodyModel("V4", originImage.value ?: "", 4)
        )
    }

    fun genBody(bodyModel: BodyModel) {
        val startTime = AnalyticsLogger.buildTimeLabel("time_start_per_turn")
        // Set before the coroutine starts so the UI shows loading at once, even when the offline
        // check then fails.
        updateUiState(ResourceState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            // Offline exits before the repository call, so no generation time is logged for it.
            if (!App.getInstance().isNetworkAvailable()) {
                AnalyticsLogger.logGenerateImage("failed")
                AnalyticsLogger.logGenerateImageFail("network")
                updateUiState(ResourceState.Error("unknown_error_message"))
                return@launch
            }

            val imagePath = originImage.value ?: ""
            val result =
                aiServiceRepository.genBodyBeautifyImageAi(imagePath, bodyModel.bodySeed, bodyModel.name)
            AnalyticsLogger.logTimeToGenerate(startTime)
            when (result) {
                is NetworkResult.ErrorResult -> {
                    AnalyticsLogger.logGenerateImage("failed")
                    AnalyticsLogger.logGenerateImageFail("service")
                    updateUiState(ResourceState.Error(result.error.message))
                }

                is NetworkResult.SuccessResult -> {
                    AnalyticsLogger.logEventName("generate_body")
                    shownBody = bodyModel
                    _uiState.update {
                        it.copy(uiState = ResourceState.Success(true), imageResult = result.data!!.path)
                    }
                    AnalyticsLogger.logGenerateImage("success")
                }
            }
        }
    }

    fun saveBitmapToDevice() {
        // Decoded on the calling thread from the current result path. A null decode makes the !!
        // below throw, and runCatching turns that into -1.
        val bitmap = BitmapFactory.decodeFile(uiStateFlow.value.imageResult)
        viewModelScope.launch {
            val result = runCatching {
                // Users without an active purchase get the logo drawn onto the saved copy.
                val newBitmap = if (_isRewardAdEnableFlow.value) {
                    BitmapUtil2.drawLogoOnBitmap(bitmap!!)
                } else {
                    bitmap!!
                }
                downloadImageHelper.saveImage(newBitmap)
            }

            result.onSuccess {
                AnalyticsLogger.firebaseAnalytics?.logEvent("download_body", null)
                _downloadStatusFlow.value = 1
            }
            result.onFailure {
                _downloadStatusFlow.value = -1
            }
        }
    }

    // The names the body screen and its helpers read these under.
    val originImagePath: StateFlow<String?> get() = originImage
    val bodyListFlow: StateFlow<BodyUiStateResponse> get() = uiStateFlow
    val selectedBody: MutableStateFlow<BodyModel> get() = _selectedRegeneratedBodyFlow
    val selectedBodyState: StateFlow<BodyModel> get() = selectedBodyFlow

    /** The selected body; the screen generates it as soon as it opens. */
    val repository: StateFlow<BodyModel> get() = selectedBodyFlow
    val rewardAd: RewardAdHelper get() = rewardAdUtil
    val rewardAdManager = RewardAds()

    /** The body whose result the screen shows last (set when its generation succeeds). */
    private var shownBody: BodyModel? = null

    /** A body picked behind the reward step: it becomes the selected one and is generated. */
    fun selectBody(bodyModel: BodyModel) {
        _selectedRegeneratedBodyFlow.value = bodyModel
        genBody(bodyModel)
    }

    /** The reward step declined: the selection goes back to the body whose result is shown. */
    fun handleAction() {
        shownBody?.let { _selectedRegeneratedBodyFlow.value = it }
    }

    /** The "none" choice: the selection goes back to the first body of the list (the photo as it is). */
    fun clearBody() {
        _selectedRegeneratedBodyFlow.value = _regeneratedBodyListFlow.value.first()
    }

    /** The watermark was removed (after its reward): saved images no longer get the logo. */
    fun removeWatermark() {
        _isRewardAdEnableFlow.value = false
    }

    /**
     * The body screen's reward ads: prepare resets the daily free counters, load preloads, show runs
     * the callback after the ad (at once when purchased or when the step's reward is off).
     */
    inner class RewardAds {
        val config = Placements()

        fun prepare() = rewardAdUtil.resetDailyCounters()

        fun load(activity: Activity, adUnit: Pair<String, String>) = rewardAdUtil.loadRewardAd(activity, adUnit)

        fun show(activity: Activity, adUnit: Pair<String, String>, isRewardOn: Boolean, callback: () -> Unit) =
            rewardAdUtil.showRewardAd(activity, adUnit, isRewardOn, callback)
    }

    /** The reward flag of each step of the body screen (9xx keys, off once purchased). */
    inner class Placements {
        fun editorPlacement() = rewardAdUtil.pref.shouldShow914DowOReward()
        fun rewardPlacement() = rewardAdUtil.pref.shouldShow915WtmOReward()
        fun navigatePlacement() = rewardAdUtil.pref.shouldShow916ExitOReward()
        fun launchPlacement() = rewardAdUtil.pref.shouldShow917ChpOReward()
    }
}
