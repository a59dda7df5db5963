/*
 * Keeps the state of the clothes and hair styling screen. On creation it collects style categories
 * from beautyRepo into beautyDataState, and the category tag set by onStyleSelectedChanged filters
 * them into styleListFlow. Picking a style runs changeBeautyStyle. It sets Loading, checks the
 * network, finds the style's displayName in the original list, sends the origin photo to the
 * clothes repository, and stores the returned path with Success or Error in the BeautyState flow.
 * loadResultBitmap then decodes the stored path, adding a logo while useLocalDecoder is true, and
 * hands the bitmap to downloadImageHelper.
 */
package app.ui.action

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.CoroutineViewModel
import app.billing.BillingManager
import app.data.repository.DataRepository
import app.helper.AnalyticsLogger
import app.helper.BitmapUtil2
import app.helper.DownloadImageHelper
import app.view2.isNetworkAvailable
import ads.RewardAdHelper
import com.elrino.aigenerate.network.repository.clothes.ClothesRepository
import com.elrino.facemagic.App
import com.elrino.facemagic.model.styleTools.StylesClothesModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.response.NetworkResult

class ClothesViewModel(
    private val beautyRepo: DataRepository,
    savedStateHandle: SavedStateHandle,
    private val downloadImageHelper: DownloadImageHelper,
    val rewardAdUtils: RewardAdHelper,
    private val aiServiceRepository: ClothesRepository
) : CoroutineViewModel() {

    /**
     * Null when the screen was opened without this key; the initial result path and the generation
     * request then fall back to an empty string.
     */
    val originImagePath =
        savedStateHandle.getStateFlow<String?>("KEY_BUNDLE_PATH_IMAGE_ORIGIN", null)

    // Trạng thái data
    private val _beautyDataState = MutableStateFlow(BeautyDataState())
    val beautyDataState = _beautyDataState.asStateFlow()

    /**
     * Only compared with "top" after a successful generation, to pick the analytics event name.
     */
    var selectedCategory: String? = ""

    // Trạng thái UI
    private val _beautyState =
        MutableStateFlow(
            BeautyState(
                status = null,
                resultImagePath = originImagePath.value ?: ""
            )
        )
    /**
     * Starts with the origin photo as the result path, so calling loadResultBitmap before any
     * generation saves that photo.
     */
    val beautyStateFlow = _beautyState.asStateFlow()

    // trang thai duoc chon
    private val _styleSelected: MutableStateFlow<SelectedTagState> =
        MutableStateFlow(SelectedTagState(""))
    /**
     * True for non-premium users: the saved image is then scaled and given a logo, while false
     * decodes the file at full size. isShowWatermark reads and writes this same field.
     */
    var useLocalDecoder: Boolean = !BillingManager.getInstance().isPremium

    init {
        fetchBeautyOptions()
    }

    // Lấy tùy chọn
    private fun fetchBeautyOptions() {
        viewModelScope.launch {
            // Each emission replaces both lists with the same repository list.
            beautyRepo.getStyleGen().collect { tools -> _beautyDataState.value = BeautyDataState(tools, tools) }
        }
    }

    // Cập nhật trạng thái
    private fun setStatus(status: ResourceState<Boolean>?) {
        _beautyState.update { it.copy(status = status) }
    }


    // Đọc ảnh kết quả rồi chuyển cho downloadImageHelper
    suspend fun loadResultBitmap(maxSize: Int): Any? {
        val resultImagePath = _beautyState.value.resultImagePath
        // Returns null for an empty path or a file that no longer exists, before any decoding.
        if (resultImagePath.isEmpty() || !File(resultImagePath).exists()) {
            return null
        }
        val bitmap: Bitmap? = when {
            !useLocalDecoder -> BitmapFactory.decodeFile(File(resultImagePath).absolutePath)
            else -> BitmapUtil2.drawLogoOnBitmap(
                BitmapUtil2.loadBitmapFromFile(
                    resultImagePath,
                    maxSize
                )
            )
        }
        return downloadImageHelper.saveImage(bitmap!!)
    }


    // Thay đổi kiểu trang phục hoặc tóc
    fun changeBeautyStyle(item: StylesClothesModel) {
        val startTime = AnalyticsLogger.buildTimeLabel("time_start_per_turn")
        // Stored before the network check, so selectedStyleFlow can hand this style on again even
        // when this attempt fails.
        _selectedStyle.value = item
        // Set on the calling thread before the coroutine starts, so collectors see Loading at
        // once.
        setStatus(ResourceState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            if (!App.getInstance().isNetworkAvailable()) {
                AnalyticsLogger.logGenerateImage("failed")
                AnalyticsLogger.logGenerateImageFail("network")
                setStatus(ResourceState.Error("unknown_error_message"))
                return@launch
            }
            val styleId = item.id
            val category = _styleSelected.value.tagStyleSelected
            // first throws NoSuchElementException when no category matches the selected tag or no
            // item has this id; for example, tag "hair" and id 7 give the displayName of item 7 in
            // the hair category.
            val displayName = _beautyDataState.value.beautyDataOriginState
                .first { it.category == category }
                .items
                .first { it.id == styleId }
                .displayName
            val result =
                aiServiceRepository.genClothesChangingAi(
                    originImagePath.value ?: "",
                    "",
                    _styleSelected.value.tagStyleSelected,
                    displayName
                )
            // Logged for both outcomes, but not for the no-network return above.
            AnalyticsLogger.logTimeToGenerate(startTime)
            when (result) {
                is NetworkResult.SuccessResult -> {
                    val resultImagePath = result.data!!.path
                    // Any other value, including the initial empty string, logs generate_hair.
                    if (selectedCategory == "top") {
                        AnalyticsLogger.logEventName("generate_outfit")
                    } else {
                        AnalyticsLogger.logEventName("generate_hair")

                    }
                    AnalyticsLogger.logGenerateImage("success")
                    // The new path is stored before Success, so a collector reacting to Success
                    // reads the new image.
                    _beautyState.update { it.copy(resultImagePath = resultImagePath!!) }
                    setStatus(ResourceState.Success(true))
                }

                is NetworkResult.ErrorResult -> {
                    AnalyticsLogger.logGenerateImage("failed")
                    AnalyticsLogger.logGenerateImageFail("service")
                    setStatus(ResourceState.Error(result.error.message))
                }
            }
        }
    }

    // Xử lý chọn kiểu
    fun onStyleSelectedChanged(styleSelected: String) {
        // A new tag makes styleListFlow emit again from the current data.
        _styleSelected.update { SelectedTagState(styleSelected) }
    }

    // The names the clothes screen (ClothesActivity) and its helpers use.
    var typeOption: String? = null

    /** False once the watermark is removed (after its reward): the saved image then gets no logo. */
    var isShowWatermark: Boolean by this::useLocalDecoder
    val rewardAdUtil: RewardAdHelper get() = rewardAdUtils
    val uiStateFlow: StateFlow<BeautyState> get() = beautyStateFlow

    /** The style generated last: "next" and a changed photo generate it again. */
    private val _selectedStyle = MutableStateFlow<StylesClothesModel?>(null)

    /** Hands the last generated style on once per collection, when there is one. */
    val selectedStyleFlow: Flow<StylesClothesModel> = flow { _selectedStyle.value?.let { emit(it) } }

    /** The styles of the selected category (hair or top), marked when they are hair styles. */
    val styleListFlow: Flow<List<StylesClothesModel>> =
        combine(beautyDataState, _styleSelected) { data, selected ->
            data.beautyDataOriginState.filter { it.category == selected.tagStyleSelected }
                .flatMap { tool -> tool.items.map { it.copy(isHair = tool.category == "hair") } }
        }

    fun generate(style: StylesClothesModel) = changeBeautyStyle(style)

    /** A style picked behind the reward step: it is generated at once. */
    fun selectStyle(style: StylesClothesModel) = changeBeautyStyle(style)

    val configs = RewardAds()

    /** The screen's reward ads: reset the daily free counters, then preload. */
    inner class RewardAds {
        fun reset() = rewardAdUtils.resetDailyCounters()

        fun load(activity: Activity, adUnit: Pair<String, String>) = rewardAdUtils.loadRewardAd(activity, adUnit)
    }
}
