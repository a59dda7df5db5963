package app.body

import app.ui.action.ResourceState
import ads.RewardAdHelper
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
import view2.isNetworkAvailable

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
                    updateUiState(ResourceState.Success(true))
                    AnalyticsLogger.logGenerateImage("success")
                    _uiState.update {
                        it.copy(imageResult = result.data.path)
                    }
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
}
