/*
 * Loads clothing and hair style categories from a remote flow, sends a generation request for a
 * chosen style against the origin image, and exposes the outcome through state flows. Category
 * data and the selected category tag are mirrored into SavedStateHandle so they can be restored
 * when the ViewModel is recreated. changeBeautyStyle drives one generation: it sets Loading, looks
 * up the style in the selected category, calls the repository on the IO dispatcher, then publishes
 * a result path or an error and logs the result. After each success, a per-feature free counter is
 * incremented, and when it reaches the limit a reward ad load is requested; init resets those
 * counters once per calendar day.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes

import app.actions.AdHolder
import app.analytics.EventTimer
import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import com.elrino.aigenerate.network.repository.clothes.ClothesRepository
import com.elrino.beauty_full.common.clothes.VslClothesConfig
import com.elrino.beauty_full.common.clothes.VslClothesManager
import com.elrino.beauty_full.common.clothes.data.pref.SharePref
import com.elrino.beauty_full.common.clothes.data.repository.IDataUiRepo
import com.elrino.beauty_full.common.clothes.extension.capitalizeFirstLetter
import com.elrino.beauty_full.common.clothes.extension.formatDressName
import com.elrino.beauty_full.common.clothes.extension.isNetworkAvailable
import com.elrino.beauty_full.common.clothes.model.clothes.StylesClothesModel
import com.elrino.beauty_full.common.clothes.model.clothes.ToolsClothesModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.response.NetworkResult
import app.ads6.RewardAdController
import rewardad.RewardAdHairCallback
import rewardad.RewardAdOutfitCallback
import app.event.Tracker
import java.lang.ref.WeakReference
import java.util.Calendar

internal class VslClothesViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val dataUiRepo: IDataUiRepo,
    private val aiServiceRepository: ClothesRepository,
    private val rewardAdUtils: RewardAdController,
    private val pref: SharePref
) : ViewModel() {
    /**
     * Origin image path read from saved state, null when the key is absent; it is the generation
     * input and also the initial result image.
     */
    val imagePathOriginStateFlow = savedStateHandle.getStateFlow<String?>("path_image_origin", null)

    // beauty data
    private val _beautyDataUiState =
        MutableStateFlow(savedStateHandle.get<BeautyDataState>("beauty_data") ?: BeautyDataState())
    /**
     * Restored from the "beauty_data" key, or an empty BeautyDataState; getOption replaces it on
     * each remote emission.
     */
    val optionUiState = _beautyDataUiState.asStateFlow()

    /**
     * Held only in memory, so unlike the saved-state backed flows it starts false again whenever
     * the ViewModel is recreated.
     */
    private var _isReportedState = false
    val isReportedState: Boolean
        get() = _isReportedState

    // beauty screen
    private val _beautyUiState =
        MutableStateFlow(BeautyState(resultImagePath = imagePathOriginStateFlow.value.orEmpty(), status = null))

    /**
     * Starts with the origin path as result and a null status, so the original image is shown
     * until a generation succeeds.
     */
    val beautyUiState = _beautyUiState.asStateFlow()

    /**
     * The empty default tag matches no category until onStyleSelectedChanged sets one, and
     * getDataById depends on this tag.
     */
    private val _dataSelectedUiState = MutableStateFlow(
        savedStateHandle.get<DataSelectedState>("data_select_state") ?: DataSelectedState("")
    )
    val dataSelectedUiState = _dataSelectedUiState.asStateFlow()
    var currentToolClothes: ToolsClothesModel? = null
    var styleToolsModel: StylesClothesModel? = null
    var positionClicked: Int? = null
    var isShowMessage = false
    /**
     * Chooses between the hair and outfit counters and ad loads in countGenFree, and the label
     * sent with the generate click; set by updateTypeScreenCurrent.
     */
    var isHairFeature = false


    /**
     * Failure counters are reset every time the ViewModel is created, before the remote options
     * start loading and before the daily check.
     */
    init {
        pref.countNumberHairGenFailure = 0
        pref.countNumberOutfitGenFailure = 0
        getOption()

        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // Calendar.MONTH is zero-based, so +1 gives 1–12; fields are not zero-padded, e.g. day 5
        // of month index 2 becomes "5/3/" followed by the year.
        val month = (calendar.get(Calendar.MONTH) + 1).toString()
        val year = calendar.get(Calendar.YEAR).toString()
        val currDate = "$day/$month/$year"
        // The daily reset goes through the controller's sharePref, while counting and quota checks
        // below read the injected pref.
        val sharePref = rewardAdUtils.sharePref
        // reset the daily free generation counters on a new day
        if (sharePref.checkLastDay != currDate) {
            sharePref.checkLastDay = currDate
            sharePref.countNumberGenHairFree = 0
            sharePref.countNumberGenOutfitFree = 0
        }
    }

    /**
     * Each emission of the remote flow replaces the whole data state, and collection runs for the
     * lifetime of viewModelScope.
     */
    private fun getOption() {
        viewModelScope.launch {
            dataUiRepo.getDataStyleFromRemote()
                .collect { data ->
                    val result = data.map { dataStyle ->
                        ToolsClothesModel(
                            category = dataStyle.category.capitalizeFirstLetter(),
                            items = dataStyle.items.map {
                                // Only the id and thumbnail are copied unchanged; the category and
                                // display names are reformatted for the adapter.
                                StylesClothesModel(
                                    id = it.id,
                                    displayName = it.displayName.formatDressName(),
                                    thumbnail = it.thumbnail
                                )
                            })
                    }
                    // Both the formatted list for the adapter and the raw list are stored;
                    // getDataById searches the raw one.
                    updateBeautyData(
                        BeautyDataState(
                            beautyFormatToAdapterState = result,
                            beautyDataOriginState = data
                        )
                    )
                    // Defaults to the first origin category of the list just stored, or null when
                    // the list is empty.
                    currentToolClothes =
                        _beautyDataUiState.value.beautyDataOriginState.firstOrNull()
                }
        }
    }

    /**
     * Writes both the flow and saved state, under the same literal as BEAUTY_DATA_KEY, so
     * restoration in the field initializer sees the latest data.
     */
    fun updateBeautyData(newData: BeautyDataState) {
        _beautyDataUiState.value = newData
        savedStateHandle["beauty_data"] = newData
    }

    /**
     * If the activity has already been collected, no ad is shown and onNextAction is never
     * invoked.
     */
    fun showAdsRewardOutfit(weakActivity: WeakReference<Activity>, onNextAction: () -> Unit) {
        rewardAdUtils.let {
            val activity = weakActivity.get()
            activity?.let { ac ->
                RewardAdController.showRewardAd(ac, onNextAction, RewardAdOutfitCallback(it, ac))
            }
        }
    }

    fun showAdRewardHair(weakActivity: WeakReference<Activity>, onNextAction: () -> Unit) {
        rewardAdUtils.let {
            val activity = weakActivity.get()
            activity?.let { ac ->
                RewardAdController.showRewardAd(ac, onNextAction, RewardAdHairCallback(it, ac))
            }
        }
    }

    /**
     * The load branch runs when the held ad is ready or the reloaded ad is not; otherwise the
     * reloaded ad is adopted. For example, a null held ad and a ready reloaded ad take the else
     * path, while a null config hook gives a null adReloaded and so the load path.
     */
    fun loadAdsRewardHair(weakActivity: WeakReference<Activity>) {
        rewardAdUtils.let {
            val adReloaded = VslClothesManager.config.adsConfig.rewardAdClothesReLoaded?.invoke()
            if (AdHolder.currentAd?.isReady() == true || adReloaded?.isReady() != true) {
                val activity = weakActivity.get()
                activity?.let { ac ->
                    rewardAdUtils.loadAdIfNeeded(
                        ac,
                        VslClothesManager.config.adsConfig.idRewardHairHigh,
                        VslClothesManager.config.adsConfig.idRewardHairNormal,
                        rewardAdUtils.sharePref.isShowRewardHairHigh,
                        rewardAdUtils.sharePref.isShowRewardHairNormal
                    )
                }
            } else {
                AdHolder.currentAd = adReloaded
            }
        }
    }

    /**
     * Same decision as the hair variant, but requests the outfit ad ids with the outfit show
     * flags.
     */
    fun loadAdsRewardOutfit(weakActivity: WeakReference<Activity>) {
        rewardAdUtils.let {
            val adReloaded = VslClothesManager.config.adsConfig.rewardAdClothesReLoaded?.invoke()
            if (AdHolder.currentAd?.isReady() == true || adReloaded?.isReady() != true) {
                val activity = weakActivity.get()
                activity?.let { ac ->
                    rewardAdUtils.loadAdIfNeeded(
                        ac,
                        VslClothesManager.config.adsConfig.idRewardOutfitHigh,
                        VslClothesManager.config.adsConfig.idRewardOutfitNormal,
                        rewardAdUtils.sharePref.isShowRewardOutfitHigh,
                        rewardAdUtils.sharePref.isShowRewardOutfitNormal
                    )
                }
            } else {
                AdHolder.currentAd = adReloaded
            }
        }
    }


    /**
     * Loading is set synchronously on the caller's thread, before the click is reported and before
     * the IO work starts.
     */
    fun changeBeautyStyle(
        activity: Activity,
        stylesClothesModel: StylesClothesModel,
        typeOption: String,
    ) {
        // start loading
        onUiStateChanged(UiState.Loading)
        // Only a weak reference is carried into the coroutine, so the activity is not kept alive
        // while the request runs.
        val weakActivity = WeakReference(activity)
        val tracker = Tracker.getInstance()
        // The timestamp recorded under this key is read back by logGenerateResult to compute the
        // elapsed time.
        tracker.track("generate_result")
        val category = getDataById(stylesClothesModel.id)
        if (category != null) {
            VslClothesManager.configClothes.actionConfig.onGenClothesClick.invoke(
                if (isHairFeature) "hair" else "outfit",
                dataSelectedUiState.value.tagStyleSelected,
                category.displayName
            )
        }
        EventTimer.getInstance().startEvent("generate_result_time_to_solution")
        viewModelScope.launch(Dispatchers.IO) {
            // Without a network, the error and log are emitted and the repository is never called.
            if (!VslClothesConfig.application.isNetworkAvailable()) {
                onUiStateChanged(UiState.Error(ERROR_NETWORK))
                logGenerateResult(
                    typeOption,
                    "failed",
                    "no_internet_connection",
                    stylesClothesModel
                )
                return@launch
            }
            // The style is looked up again on IO; if it is missing, an error is set and no result
            // is logged.
            val category =
                getDataById(stylesClothesModel.id) ?: run {
                    onUiStateChanged(UiState.Error("Style not found"))
                    return@launch
                }
            // Sends the origin path (or empty), an empty second argument, the selected category
            // tag and the style's display name.
            val result = aiServiceRepository.genClothesChangingAi(
                imagePathOriginStateFlow.value.orEmpty(),
                "",
                _dataSelectedUiState.value.tagStyleSelected,
                category.displayName
            )
            when (result) {
                is NetworkResult.SuccessResult -> {
                    // countGenFree runs on Main because it may start ad loads with the activity.
                    onResultFileChanged(result.data!!.path)
                    withContext(Dispatchers.Main) {
                        countGenFree(weakActivity)
                    }
                    logGenerateResult(
                        typeOption,
                        "success",
                        "",
                        stylesClothesModel
                    )
                }

                is NetworkResult.ErrorResult -> {
                    // HTTP 400 is logged as inappropriate_result; every other error code is logged
                    // as server_not_responding, while the UI gets the error's message.
                    val errorType = if (result.code == 400) {
                        "inappropriate_result"
                    } else {
                        "server_not_responding"
                    }
                    onUiStateChanged(UiState.Error(result.error.message))
                    logGenerateResult(
                        typeOption,
                        "failed",
                        errorType,
                        stylesClothesModel
                    )
                }
            }
        }
    }

    /**
     * Silently does nothing when the style cannot be found; the screen label maps "Hair" to hair
     * and anything else to outfit.
     */
    private fun logGenerateResult(
        typeScreenCurrent: String,
        status: String,
        reason: String,
        stylesToolsModel: StylesClothesModel
    ) {
        val category =
            getDataById(stylesToolsModel.id) ?: return
        val tracker = Tracker.getInstance()
        val startTime = tracker.timestamps["generate_result"]
        VslClothesManager.configClothes.actionConfig.logGenerateResult(
            if (typeScreenCurrent == "Hair") {
                "hair"
            } else {
                "outfit"
            },
            "",
            category.displayName,
            status,
            reason,
            System.currentTimeMillis() - (startTime ?: 0L)
        )
    }

    /**
     * Counts only while the quota check passes, and loads an ad exactly when the count reaches the
     * limit: with a limit of 3, going from 2 to 3 loads it, and later calls do not.
     */
    private fun countGenFree(weakActivity: WeakReference<Activity>) {
        if (isHairFeature) {
            if (canGenHairFree()) {
                pref.countNumberGenHairFree = pref.countNumberGenHairFree + 1
                if (pref.countNumberGenHairFree == pref.numberFreeGenHair) {
                    loadAdsRewardHair(weakActivity)
                }
            }
        } else {
            if (canGenOutfitFree()) {
                pref.countNumberGenOutfitFree = pref.countNumberGenOutfitFree + 1
                if (pref.countNumberGenOutfitFree == pref.numberFreeGenOutfit) {
                    loadAdsRewardOutfit(weakActivity)
                }
            }
        }
    }


    /**
     * Returns true unless a reward flag is on and the count has reached the limit; then the result
     * is the active purchase state. With both flags off it stays true at any count.
     */
    fun canGenHairFree(): Boolean {
        if (pref.isShowRewardHairNormal || pref.isShowRewardHairHigh) {
            if (pref.countNumberGenHairFree >= pref.numberFreeGenHair) {
                val hasActivePurchase = BillingManager.getInstance().hasActivePurchase
                return hasActivePurchase
            }
        }
        return true
    }

    fun canGenOutfitFree(): Boolean {
        if (pref.isShowRewardOutfitNormal || pref.isShowRewardOutfitHigh) {
            if (pref.countNumberGenOutfitFree >= pref.numberFreeGenOutfit) {
                val hasActivePurchase = BillingManager.getInstance().hasActivePurchase
                return hasActivePurchase
            }
        }
        return true
    }

    /**
     * first throws when no raw category equals the selected tag, so callers need a selected tag
     * present in the loaded data; a missing id yields null.
     */
    fun getDataById(id: String): StylesClothesModel? {
        val stylesTools = _beautyDataUiState.value.beautyDataOriginState
        val category =
            stylesTools.first {
                it.category == _dataSelectedUiState.value.tagStyleSelected
            }.items
        return category?.firstOrNull {
            it.id == id
        }
    }

    fun updateTypeScreenCurrent(type: String?) {
        // Exact, case-sensitive match: null or any other value selects the outfit feature.
        isHairFeature = type == "Hair"
    }

    // update type category
    fun onStyleSelectedChanged(styleSelected: String) {
        _dataSelectedUiState.update {
            it.copy(
                tagStyleSelected = styleSelected
            )
        }
        // Persisted after the update so the restored DataSelectedState carries the new tag.
        savedStateHandle[DATA_SELECT_STATE] = _dataSelectedUiState.value
    }

    // on uiState change
    private fun onUiStateChanged(state: UiState<Boolean>) {
        // update retries until its copy is applied, so status writes from the IO coroutine keep
        // the result path set elsewhere.
        _beautyUiState.update {
            it.copy(
                status = state
            )
        }
    }

    /**
     * Path and status are two separate updates, so a collector may briefly see the new path with
     * the previous status.
     */
    fun onResultFileChanged(resultImagePath: String) {
        _beautyUiState.update { current ->
            current.copy(resultImagePath = resultImagePath)
        }
        onUiStateChanged(UiState.Success(true))
    }

    /**
     * Stores the tapped style and its list position for the UI to read back.
     */
    fun setTypeToolsSelected(styleToolsModel: StylesClothesModel, position: Int) {
        this.styleToolsModel = styleToolsModel
        positionClicked = position
    }

    fun setIsReportedState(isReported: Boolean) {
        _isReportedState = isReported
    }

    /**
     * These keys equal the literals used when the flows are initialised from saved state.
     */
    companion object {
        const val DATA_SELECT_STATE = "data_select_state"
        const val BEAUTY_DATA_KEY = "beauty_data"
        const val ERROR_NETWORK = "Network error occurred"
    }

}
